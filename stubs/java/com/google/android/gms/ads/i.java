// Stand-in for the Google Mobile Ads SDK's interstitial ad (shrunk name i). No ad is fetched:
// every load succeeds on the main looper, and a show is counted in `shows`.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    /** Number of interstitials shown in this process. */
    public static int shows;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: posts loaded, then the listener's e(). */
    public void a(d_2 request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.e();
            }
        });
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** isLoaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows a loaded ad: opened now, closed on the main looper. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shows++;
        final b_2 current = listener;
        if (current != null) {
            current.d();
            handler.post(current::a);
        }
    }
}
