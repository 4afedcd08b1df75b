// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: a plain test ad, since no ad is fetched.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.n;

public class UnifiedNativeAd {
    private final n videoController = new n();

    /** advertiser */
    public String b() {
        return "Test advertiser";
    }

    /** body */
    public String c() {
        return "Test ad: no ad is fetched on this device.";
    }

    /** call to action */
    public String d() {
        return "Open";
    }

    /** headline */
    public String e() {
        return "Test ad";
    }

    /** icon */
    public Image f() {
        return new Image(new ColorDrawable(Color.rgb(63, 81, 181)));
    }

    /** media content, shown by MediaView */
    public Drawable h() {
        return new ColorDrawable(Color.LTGRAY);
    }

    /** price */
    public String i() {
        return "Free";
    }

    /** star rating */
    public Double j() {
        return 4.0;
    }

    /** store */
    public String k() {
        return "Test store";
    }

    /** video controller */
    public n l() {
        return videoController;
    }

    /** Nothing is held to release. */
    public void destroy() {
    }

    /** An image asset; a() gives its Drawable. */
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
