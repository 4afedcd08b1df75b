// Stand-in for the Google Mobile Ads SDK's interstitial listener base (shrunk name b_2):
// a() closed, a(int) failed to load, c() left the app, d() opened, e() loaded.
package com.google.android.gms.ads;

public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
