// Stand-in for the Google Mobile Ads SDK's AdListener (base of the native loader's listener).
package com.google.android.gms.ads;

public class AdListener {
    /** Never called here: loads do not fail on this host. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
