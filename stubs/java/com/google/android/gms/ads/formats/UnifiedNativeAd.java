// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: a plain test ad, since no ad is fetched.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    /**
     * Every getter returns a fixed test value. The SDK returns the loaded ad's assets, and any of
     * them may be null.
     */
    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getBody() {
        return "Test ad: no ad is fetched on this device.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Test ad";
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(Color.rgb(63, 81, 181)));
    }

    /** The media content, shown by MediaView. */
    public Drawable getMediaContent() {
        return new ColorDrawable(Color.LTGRAY);
    }

    public String getPrice() {
        return "Free";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getStore() {
        return "Test store";
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /** Nothing is held to release. */
    public void destroy() {
    }

    /** An image asset. */
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
