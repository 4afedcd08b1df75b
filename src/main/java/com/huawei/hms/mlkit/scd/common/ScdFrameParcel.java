/*
 * Carries one frame to the scene detector across a Binder call. The field constructor fills it on
 * the sending side. writeToParcel then puts each field under its own id inside an object header,
 * and CREATOR hands the receiving parcel to the Parcel constructor, which reads the fields back by
 * id. A field missing from the parcel comes back as its default: null bytes or bitmap, zero sizes
 * and format 0.
 */
package com.huawei.hms.mlkit.scd.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/**
 * One frame handed to detect: either image bytes (format 1) or a bitmap, written in a field-id
 * format through ParcelWriter.
 */
public class ScdFrameParcel extends AbstractSafeParcelable {
  /**
   * Picture bytes; with format 1 the detector needs them, and a format 1 frame without bytes makes
   * detect give null, as SceneDetectionTest shows.
   */
  public byte[] bytes;
  public int width;
  public int height;
  public long timeStamp;
  public int format;
  public int rotation;
  public Bitmap bitmap;
  public static final Parcelable.Creator<ScdFrameParcel> CREATOR = new Parcelable.Creator<ScdFrameParcel>() {
    public ScdFrameParcel createFromParcel(Parcel parcel)
    {
      return new ScdFrameParcel(parcel);
    }

    public ScdFrameParcel[] newArray(int size)
    {
      return new ScdFrameParcel[size];
    }
  };
  public ScdFrameParcel(byte[] bytes, int width, int height, long timeStamp, int format, int rotation,
      Bitmap bitmap) {
    this.bytes = bytes;
    this.width = width;
    this.height = height;
    this.timeStamp = timeStamp;
    this.format = format;
    this.rotation = rotation;
    this.bitmap = bitmap;
  }
  public ScdFrameParcel(Parcel parcel) {
    ParcelReader parcelReader = new ParcelReader(parcel);
    // Field ids 2 to 8 must match writeToParcel.
    bytes = parcelReader.createByteArray(2, null);
    width = parcelReader.readInt(3, 0);
    height = parcelReader.readInt(4, 0);
    timeStamp = parcelReader.readLong(5, 0L);
    format = parcelReader.readInt(6, 0);
    rotation = parcelReader.readInt(7, 0);
    // Bitmap.CREATOR rebuilds the bitmap; ImageData.createFromFrame falls back to it only when
    // bytes is null.
    bitmap = parcelReader.createParcelable(8, Bitmap.CREATOR, null);
    parcelReader.finish();
  }
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelWriter parcelWriter = new ParcelWriter(parcel);
    // beginObjectHeader and finishObjectHeader bracket the fields, and the position returned here
    // must be the one passed to finishObjectHeader.
    int headPosition = parcelWriter.beginObjectHeader();
    parcelWriter.writeByteArray(2, bytes, false);
    parcelWriter.writeInt(3, width);
    parcelWriter.writeInt(4, height);
    parcelWriter.writeLong(5, timeStamp);
    parcelWriter.writeInt(6, format);
    parcelWriter.writeInt(7, rotation);
    parcelWriter.writeParcelable(8, bitmap, flags, false);
    parcelWriter.finishObjectHeader(headPosition);
  }
}
