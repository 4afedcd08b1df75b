// Stand-in for the Google Mobile Ads SDK's interstitial ad. No ad is fetched:
// every load succeeds on the main looper, and a show is counted in `shows`.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** Number of interstitials shown in this process. */
    public static int shows;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: posts loaded, then the listener's onAdLoaded(). */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad: opened now, closed on the main looper. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shows++;
        final AdListener current = listener;
        if (current != null) {
            current.onAdOpened();
            // The ad closes by itself on the next main-looper turn, where the SDK's ad closes only
            // when the user dismisses it. The SDK has no shows counter.
            handler.post(current::onAdClosed);
        }
    }
}
