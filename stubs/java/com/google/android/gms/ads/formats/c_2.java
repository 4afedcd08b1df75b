// Stand-in for the Google Mobile Ads SDK's native ad options (shrunk name formats.c_2).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.o;

public class c_2 {
    public final o videoOptions;

    c_2(o videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** Builder: a(video options), a() builds. */
    public static class a_2 {
        private o videoOptions;

        public a_2 a(o videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(videoOptions);
        }
    }
}
