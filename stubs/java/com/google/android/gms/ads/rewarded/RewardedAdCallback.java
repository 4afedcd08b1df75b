// Stand-in for the Google Mobile Ads SDK's rewarded show callback.
package com.google.android.gms.ads.rewarded;

public class RewardedAdCallback {
    public void onRewardedAdClosed() {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }

    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdOpened() {
    }
}
