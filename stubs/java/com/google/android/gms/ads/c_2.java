// Stand-in for the Google Mobile Ads SDK's native ad loader (shrunk name c_2). No ad is fetched: a
// load hands a plain test ad to the loaded listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class c_2 {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

    c_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    /** Loads one native ad. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadedListener != null) {
                loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }
        });
    }

    /** Builder: (context, ad unit id), a(loaded listener), a(options), a(AdListener), a() builds. */
    public static class a_2 {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private com.google.android.gms.ads.formats.c_2 options;
        private AdListener adListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public a_2 a(com.google.android.gms.ads.formats.c_2 options) {
            this.options = options;
            return this;
        }

        public a_2 a(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(loadedListener);
        }
    }
}
