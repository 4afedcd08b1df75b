/*
 * Keeps an interstitial queued. Each close or failed load leads back to
 * AdManager.loadInterstitial, either directly or by posting this object as a Runnable to the main
 * looper.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Attached by AdManager.loadInterstitial. onAdClosed() clears loaded and reloads, onAdFailedToLoad
 * reloads a minute later, and onAdLoaded() sets loaded.
 */
class AdLoadListener extends AdListener implements Runnable {
    final AdManager adManager;

    AdLoadListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // loaded is cleared first, so it stays false from the close until onAdLoaded fires for the
        // replacement ad.
        this.adManager.loaded = false;
        this.adManager.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // 60000 ms is one minute. Posting this same object makes run() below do the retry, and
        // each later failure schedules one more.
        new Handler(Looper.getMainLooper()).postDelayed(this, 60000L);
    }

    @Override
    public void run() {
        this.adManager.loadInterstitial();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.adManager.loaded = true;
    }
}
