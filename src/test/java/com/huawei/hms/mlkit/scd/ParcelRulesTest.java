/*
 * Checks how ParcelReader treats a field set it does not fully know, by writing an ScdParcel by
 * hand, reading it back through CREATOR and then reading past it.
 */
package com.huawei.hms.mlkit.scd;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.huawei.hms.base.common.ParcelWriter;
import com.huawei.hms.mlkit.scd.common.ScdParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ParcelReader's rules, seen through ScdParcel: an absent field takes its default, an unknown one is skipped. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRulesTest {
    /** An ScdParcel as a newer writer would send it: field 9 unknown, field 2 absent; then a trailing int. */
    private static ScdParcel readBack(Parcel parcel) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int head = writer.beginObjectHeader();
        writer.writeInt(4, 5);
        writer.writeInt(9, 77);
        writer.finishObjectHeader(head);
        // This int is written outside the header, so reading it after createFromParcel proves the
        // reader stopped exactly at the object's end.
        parcel.writeInt(42);
        // Rewinds so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        return ScdParcel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void absentFieldTakesTheDefaultAndUnknownOneIsSkipped() {
        Parcel parcel = Parcel.obtain();
        ScdParcel result = readBack(parcel);
        assertEquals(0, result.getSceneCount());
        assertEquals(0, result.getSceneInfo().length);
        // 5 is the value field 4 carried.
        assertEquals(5, result.getResultCode());
        assertEquals(42, parcel.readInt());
    }
}
