// Stand-in for the Google Mobile Ads SDK's video options (shrunk name o).
package com.google.android.gms.ads;

public class o {
    public final boolean startMuted;

    o(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builder: a(boolean) start muted, a() builds. */
    public static class a_2 {
        private boolean startMuted = true;

        public a_2 a(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public o a() {
            return new o(startMuted);
        }
    }
}
