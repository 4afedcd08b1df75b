// Stand-in for the Google Mobile Ads SDK's rewarded ad (shrunk name f.b_2). No ad is fetched: a
// load succeeds on the main looper; a show of a loaded ad opens, grants one reward and closes.
package com.google.android.gms.ads.f;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    /** Error code given to a show before the ad has loaded. */
    public static final int ERROR_NOT_READY = 3;

    private final String adUnitId;
    private boolean loaded;

    public b_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: posts loaded, then the callback's a(). */
    public void a(com.google.android.gms.ads.d_2 request, final d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.a();
        });
    }

    /** Shows a loaded ad: b() opened, a(reward), a() closed; otherwise a(ERROR_NOT_READY). */
    public void a(Activity activity, c_2 callback) {
        if (!loaded) {
            callback.a(ERROR_NOT_READY);
            return;
        }
        loaded = false;
        callback.b();
        callback.a(new a_2("reward", 1));
        callback.a();
    }
}
