// Stand-in for the Google Mobile Ads SDK's banner view. No ad is fetched: a load
// shows a plain box with the word "Ad", as tall as the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * This extends TextView, where the SDK's AdView is a ViewGroup. The unit id and the request are
 * never used.
 */
public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: on the main looper, shows the placeholder at the ad size's height. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad");
            if (adSize != null) {
                int px = Math.round(adSize.height * getResources().getDisplayMetrics().density);
                ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp == null) {
                    lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px);
                }
                lp.height = px;
                setLayoutParams(lp);
            }
        });
    }
}
