// Stand-in for the Google Mobile Ads SDK's entry point (shrunk name j): keeps the request configuration.
package com.google.android.gms.ads;

public class j {
    /** The configuration last set; no ad is fetched on this host, so nothing else reads it. */
    public static m configuration;

    public static void a(m config) {
        configuration = config;
    }
}
