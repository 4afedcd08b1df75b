/*
 * Carries the detector's options across a Binder call as a single bundle under field id 2; the
 * Parcel constructor, reached through CREATOR, reads back exactly what writeToParcel writes.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/**
 * Options of initialize and detect: a bundle for the analytics entry, written in a field-id
 * format through ParcelWriter.
 */
public class ScdOptionsParcel extends AbstractSafeParcelable {
  /**
   * The tests pass an empty bundle to both initialize and detect.
   */
  public Bundle bundle;
  public static final Parcelable.Creator<ScdOptionsParcel> CREATOR = new Parcelable.Creator<ScdOptionsParcel>() {
    public ScdOptionsParcel createFromParcel(Parcel parcel)
    {
      return new ScdOptionsParcel(parcel);
    }

    public ScdOptionsParcel[] newArray(int size)
    {
      return new ScdOptionsParcel[size];
    }
  };
  public ScdOptionsParcel(Bundle bundle) {
    this.bundle = bundle;
  }
  public ScdOptionsParcel(Parcel parcel) {
    ParcelReader parcelReader = new ParcelReader(parcel);
    // Field id 2 must match writeToParcel. An absent bundle reads back as null.
    bundle = parcelReader.createBundle(2, null);
    parcelReader.finish();
  }
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelWriter parcelWriter = new ParcelWriter(parcel);
    // The write is framed by the header begun here and closed by finishObjectHeader with the same
    // position.
    int headPosition = parcelWriter.beginObjectHeader();
    parcelWriter.writeBundle(2, bundle, false);
    parcelWriter.finishObjectHeader(headPosition);
  }
}
