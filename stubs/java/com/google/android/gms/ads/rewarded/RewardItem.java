// Stand-in for the Google Mobile Ads SDK's reward item: reward type and amount.
package com.google.android.gms.ads.rewarded;

/**
 * This is a class with public fields, where the SDK's RewardItem is an interface with getType and
 * getAmount.
 */
public class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
