// Stand-in for the Google Mobile Ads SDK's rewarded load callback (shrunk name f.d_2):
// a() loaded, a(int) failed to load.
package com.google.android.gms.ads.f;

public class d_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
