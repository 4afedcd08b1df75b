/*
 * Receives the events of one shown rewarded ad for AdManager: each end of the ad loads the next
 * one, and failure and reward are passed on to the AdCallback the current screen registered.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Every handler except onRewardedAdOpened() requests a new rewarded ad. callback is used unchecked
 * here, so setCallback must run before showRewardedAd.
 */
class RewardedAdShowListener extends RewardedAdCallback {
    final AdManager adManager;

    RewardedAdShowListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onRewardedAdClosed() {
        // Closing only reloads; the AdCallback is not told.
        this.adManager.loadRewarded();
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        this.adManager.loadRewarded();
        // The reload is requested before the screen hears of the failure.
        this.adManager.callback.onRewardFailed();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        this.adManager.loadRewarded();
        this.adManager.callback.onRewardedLoaded();
    }

    @Override
    public void onRewardedAdOpened() {
    }
}
