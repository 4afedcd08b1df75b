// Stand-in for the Google Mobile Ads SDK's ad size (shrunk name e_2), in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class e_2 {
    public final int width;
    public final int height;

    e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Adaptive banner size for a width in dp: an eighth of the width, kept between 50 and 90. */
    public static e_2 a(Context context, int widthDp) {
        return new e_2(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
