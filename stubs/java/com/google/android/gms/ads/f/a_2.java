// Stand-in for the Google Mobile Ads SDK's reward item (shrunk name f.a_2): reward type and amount.
package com.google.android.gms.ads.f;

public class a_2 {
    public final String type;
    public final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
