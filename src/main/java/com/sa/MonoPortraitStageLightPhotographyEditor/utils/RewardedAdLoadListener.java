package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

/**
 * Every handler except b() requests a new rewarded ad. callback is used unchecked here, so
 * setCallback must run before showRewardedAd.
 */
class RewardedAdLoadListener extends com.google.android.gms.ads.f.c_2 {
    final AdManager adManager;

    RewardedAdLoadListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void a() {
        this.adManager.loadRewarded();
    }

    @Override
    public void a(int errorCode) {
        this.adManager.loadRewarded();
        this.adManager.callback.onRewardFailed();
    }

    @Override
    public void a(com.google.android.gms.ads.f.a_2 rewardItem) {
        this.adManager.loadRewarded();
        this.adManager.callback.onRewardedLoaded();
    }

    @Override
    public void b() {
    }
}
