// Stand-in for the Google Mobile Ads SDK's rewarded ad. No ad is fetched: a
// load succeeds on the main looper; a show of a loaded ad opens, grants one reward and closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    /** Error code given to a show before the ad has loaded. */
    public static final int ERROR_NOT_READY = 3;

    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: posts loaded, then the callback's onRewardedAdLoaded(). */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    /** Shows a loaded ad: opened, reward earned, closed; otherwise failed to show (ERROR_NOT_READY). */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(ERROR_NOT_READY);
            return;
        }
        loaded = false;
        // Open, reward and close all run at once inside show(). The SDK reports them as the
        // full-screen ad opens, grants and is dismissed.
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem("reward", 1));
        callback.onRewardedAdClosed();
    }
}
