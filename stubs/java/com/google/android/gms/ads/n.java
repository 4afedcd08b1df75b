// Stand-in for the Google Mobile Ads SDK's video controller (shrunk name n). Test ads hold no video.
package com.google.android.gms.ads;

public class n {
    private a_2 callbacks;

    /** hasVideoContent. */
    public boolean a() {
        return false;
    }

    /** Sets the video lifecycle callbacks. */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks; a() is the end of the video. */
    public static class a_2 {
        public void a() {
        }
    }
}
