package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

/**
 * Attached by AdManager.loadInterstitial. a() clears loaded and reloads, a(int) only reloads, and
 * e() sets loaded.
 */
class AdLoadListener extends com.google.android.gms.ads.b_2 {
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
