// Stand-in for the Google Mobile Ads SDK's rewarded show callback (shrunk name f.c_2):
// a() closed, a(int) failed to show, a(reward) reward earned, b() opened.
package com.google.android.gms.ads.f;

public class c_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void a(a_2 reward) {
    }

    public void b() {
    }
}
