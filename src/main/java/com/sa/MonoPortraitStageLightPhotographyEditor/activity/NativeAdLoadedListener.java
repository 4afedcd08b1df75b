/*
 * Shows a newly loaded native ad in ImageSaveActivity. It destroys any ad the activity still
 * holds, stores the new one, inflates a fresh ad view, lets the activity fill it, and swaps it
 * into the placeholder frame.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;

/**
 * Callback that fires when a UnifiedNativeAd is loaded.
 */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

        final ImageSaveActivity activity;

        NativeAdLoadedListener(final ImageSaveActivity imageSaveActivity) {
            activity = imageSaveActivity;
        }

        @Override
        public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
            // Release the previously shown ad before replacing it
            if (activity.nativeAd != null) {
                activity.nativeAd.destroy();
            }

            activity.nativeAd = unifiedNativeAd;
            FrameLayout frameLayout =
                    activity.findViewById(R.id.fl_adplaceholder);
            // Inflated with a null parent because the placeholder frame adds the view itself a few
            // lines below.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_unified_view, null);
            activity.populateNativeAd(unifiedNativeAd, adView);
            // Clearing the frame first keeps a single ad view on screen, since every load inflates
            // a new view.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

        }
    }
