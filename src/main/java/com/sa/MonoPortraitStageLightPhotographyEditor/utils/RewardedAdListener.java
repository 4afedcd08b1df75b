package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

class RewardedAdListener extends com.google.android.gms.ads.f.d_2 {
    final AdManager adManager;

    RewardedAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void a() {
    }

    /**
     * Requests a new rewarded ad and reports onRewardClosed only when a callback has been set.
     */
    @Override
    public void a(int errorCode) {
        this.adManager.loadRewarded();
        if (this.adManager.callback != null) {
            this.adManager.callback.onRewardClosed();
        }

    }
}
