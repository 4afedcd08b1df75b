package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Attached by AdManager.loadInterstitial. a() clears loaded and reloads, a(int) reloads a minute
 * later, and e() sets loaded.
 */
class AdLoadListener extends com.google.android.gms.ads.b_2 implements Runnable {
    final AdManager adManager;

    AdLoadListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void a() {
        super.a();
        this.adManager.loaded = false;
        this.adManager.loadInterstitial();
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        new Handler(Looper.getMainLooper()).postDelayed(this, 60000L);
    }

    @Override
    public void run() {
        this.adManager.loadInterstitial();
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
        this.adManager.loaded = true;
    }
}
