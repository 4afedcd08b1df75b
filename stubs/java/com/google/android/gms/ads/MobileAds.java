// Stand-in for the Google Mobile Ads SDK's entry point: keeps the request configuration.
package com.google.android.gms.ads;

public class MobileAds {
    /** The configuration last set; no ad is fetched on this host, so nothing else reads it. */
    public static RequestConfiguration configuration;

    public static void setRequestConfiguration(RequestConfiguration config) {
        configuration = config;
    }
}
