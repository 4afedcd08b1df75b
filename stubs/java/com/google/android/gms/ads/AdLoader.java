// Stand-in for the Google Mobile Ads SDK's native ad loader. No ad is fetched: a
// load hands a plain test ad to the loaded listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

    AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    /** Loads one native ad. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadedListener != null) {
                loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private NativeAdOptions options;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Only the loaded listener reaches the loader, and the options and ad listener are
         * dropped. So no AdListener call, not even onAdFailedToLoad, ever comes, unlike the SDK.
         */
        public AdLoader build() {
            return new AdLoader(loadedListener);
        }
    }
}
