package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedAdListener extends RewardedAdLoadCallback implements Runnable {
    final AdManager adManager;

    RewardedAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    /**
     * Requests a new rewarded ad a minute later and reports onRewardClosed only when a callback
     * has been set.
     */
    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        new Handler(Looper.getMainLooper()).postDelayed(this, 60000L);
        if (this.adManager.callback != null) {
            this.adManager.callback.onRewardClosed();
        }

    }

    @Override
    public void run() {
        this.adManager.loadRewarded();
    }
}
