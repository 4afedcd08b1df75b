// Stand-in for HMS base's ParcelReader: reads an object that ParcelWriter wrote. It first notes
// where each field's payload lies, so fields are found by id in any order, an absent field gives
// the caller's default and an unknown one is skipped; finish() moves to the object's end.
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelReader {
    private final Parcel parcel;

    private final int end;

    /** Field id to the position of its payload. */
    private final Map<Integer, Integer> fields = new HashMap<>();

    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
        int size = parcel.readInt();
        end = parcel.dataPosition() + size;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldSize = parcel.readInt();
            fields.put(id, parcel.dataPosition());
            parcel.setDataPosition(parcel.dataPosition() + fieldSize);
        }
    }

    /** Moves to the field's payload; false when the object has no such field. */
    private boolean seek(int id) {
        Integer position = fields.get(id);
        if (position == null) {
            return false;
        }
        parcel.setDataPosition(position);
        return true;
    }

    public int readInt(int id, int defaultValue) {
        return seek(id) ? parcel.readInt() : defaultValue;
    }

    public long readLong(int id, long defaultValue) {
        return seek(id) ? parcel.readLong() : defaultValue;
    }

    public float readFloat(int id, float defaultValue) {
        return seek(id) ? parcel.readFloat() : defaultValue;
    }

    public String createString(int id, String defaultValue) {
        return seek(id) ? parcel.readString() : defaultValue;
    }

    public byte[] createByteArray(int id, byte[] defaultValue) {
        return seek(id) ? parcel.createByteArray() : defaultValue;
    }

    public Bundle createBundle(int id, Bundle defaultValue) {
        return seek(id) ? parcel.readBundle(getClass().getClassLoader()) : defaultValue;
    }

    public <T extends Parcelable> T createParcelable(int id, Parcelable.Creator<T> creator, T defaultValue) {
        return seek(id) ? creator.createFromParcel(parcel) : defaultValue;
    }

    public <T> T[] createTypedArray(int id, Parcelable.Creator<T> creator, T[] defaultValue) {
        return seek(id) ? parcel.createTypedArray(creator) : defaultValue;
    }

    public void finish() {
        parcel.setDataPosition(end);
    }
}
