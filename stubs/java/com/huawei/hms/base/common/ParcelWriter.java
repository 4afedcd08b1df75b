// Stand-in for HMS base's ParcelWriter: writes an object as a header holding its total size,
// then fields, each as id + payload size + payload, so ParcelReader can skip what it does not
// know. A null value is left out (the reader then takes its default).
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    private final Parcel parcel;

    public ParcelWriter(Parcel parcel) {
        this.parcel = parcel;
    }

    /** Writes a size placeholder; returns its position for finishObjectHeader. */
    public int beginObjectHeader() {
        int position = parcel.dataPosition();
        parcel.writeInt(0);
        return position;
    }

    public void finishObjectHeader(int position) {
        patchSize(position);
    }

    public void writeInt(int id, int value) {
        int position = begin(id);
        parcel.writeInt(value);
        patchSize(position);
    }

    public void writeLong(int id, long value) {
        int position = begin(id);
        parcel.writeLong(value);
        patchSize(position);
    }

    public void writeFloat(int id, float value) {
        int position = begin(id);
        parcel.writeFloat(value);
        patchSize(position);
    }

    /**
     * writeNull is ignored here and in the other nullable writers below, so a null is always left
     * out; the HMS writer, given writeNull true, still writes the field's header with a zero size.
     */
    public void writeString(int id, String value, boolean writeNull) {
        if (value != null) {
            int position = begin(id);
            parcel.writeString(value);
            patchSize(position);
        }
    }

    public void writeByteArray(int id, byte[] value, boolean writeNull) {
        if (value != null) {
            int position = begin(id);
            parcel.writeByteArray(value);
            patchSize(position);
        }
    }

    public void writeBundle(int id, Bundle value, boolean writeNull) {
        if (value != null) {
            int position = begin(id);
            parcel.writeBundle(value);
            patchSize(position);
        }
    }

    public void writeParcelable(int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null) {
            int position = begin(id);
            value.writeToParcel(parcel, flags);
            patchSize(position);
        }
    }

    public <T extends Parcelable> void writeTypedArray(int id, T[] value, int flags, boolean writeNull) {
        if (value != null) {
            int position = begin(id);
            parcel.writeTypedArray(value, flags);
            patchSize(position);
        }
    }

    /** Writes the field id and a size placeholder; returns the placeholder's position. */
    private int begin(int id) {
        parcel.writeInt(id);
        int position = parcel.dataPosition();
        parcel.writeInt(0);
        return position;
    }

    /** Puts the byte count written after the placeholder at position into it. */
    private void patchSize(int position) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        parcel.writeInt(end - position - 4);
        parcel.setDataPosition(end);
    }
}
