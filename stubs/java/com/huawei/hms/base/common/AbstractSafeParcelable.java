// Stand-in for HMS base's AbstractSafeParcelable: the Parcelable base of objects written with
// ParcelWriter.
package com.huawei.hms.base.common;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
