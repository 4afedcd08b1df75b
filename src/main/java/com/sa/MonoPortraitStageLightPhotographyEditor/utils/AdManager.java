package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.i;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;

/**
 * Builds ad requests and holds the interstitial, rewarded and banner objects. The constructor
 * starts loading the interstitial and rewarded ads at once.
 */
public class AdManager {
    Context context;
    private com.google.android.gms.ads.f_2 bannerView;
    i interstitialAd;
    com.google.android.gms.ads.d_2 interstitialRequest;
    public boolean loaded = false;
    private com.google.android.gms.ads.f.b_2 rewardedAd;
    com.google.android.gms.ads.f.c_2 rewardCallback;
    com.google.android.gms.ads.d_2 rewardRequest;
    AdCallback callback;

    public AdManager(Context context) {
        this.context = context;
        com.google.android.gms.ads.d_2.a_2 builder;
        // Non-personalized ads unless the user has consented
        if (ConsentPreferences.getBoolean(ConsentPreferences.isPersonalizedKey, false, context)) {
            builder = new com.google.android.gms.ads.d_2.a_2();
        } else {
            builder = new com.google.android.gms.ads.d_2.a_2();
            builder.a(AdMobAdapter.class, this.createAdRequest());
        }

        builder.b(context.getString(R.string.device_id_ad));
        this.interstitialRequest = builder.a();
        this.interstitialAd = new i(context);
        this.interstitialAd.a(context.getResources().getString(R.string.admob_interstitial));
        // loadInterstitial uses interstitialRequest and the ad unit set above, so these calls must
        // stay after them.
        this.loadInterstitial();
        this.loadRewarded();
    }

    private com.google.android.gms.ads.e_2 getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Width in dp, for example 1080 px at density 2.75 gives 392 after truncation.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return com.google.android.gms.ads.e_2.a(this.context, adWidth);
    }

    private void loadBanner(Activity activity) {
        com.google.android.gms.ads.d_2.a_2 builder;
        // Non-personalized ads unless the user has consented
        if (ConsentPreferences.getBoolean(ConsentPreferences.isPersonalizedKey, false, this.context)) {
            builder = new com.google.android.gms.ads.d_2.a_2();
        } else {
            builder = new com.google.android.gms.ads.d_2.a_2();
            builder.a(AdMobAdapter.class, this.createAdRequest());
        }

        builder.b(this.context.getString(R.string.device_id_ad));
        com.google.android.gms.ads.d_2 request = builder.a();
        com.google.android.gms.ads.e_2 adSize = this.getAdSize(activity);
        // bannerView is only created in showBanner, so this method must run after it.
        this.bannerView.setAdSize(adSize);
        this.bannerView.a(request);
    }

    final void loadInterstitial() {
        this.interstitialAd.a(this.interstitialRequest);
        // Every call attaches a new AdLoadListener.
        this.interstitialAd.a(new AdLoadListener(this));
    }

    public Bundle createAdRequest() {
        Bundle extras = new Bundle();
        // "npa" set to "1" is the AdMob extra for non-personalized ads.
        extras.putString("npa", "1");
        return extras;
    }

    public void showRewardedAd(Activity activity) {
        // A new listener is created on each show. It reports to callback without a null check.
        this.rewardCallback = new RewardedAdLoadListener(this);
        this.rewardedAd.a(activity, this.rewardCallback);
    }

    public void showBanner(Activity activity, FrameLayout container, View placeholder) {
        // repeat(-1) keeps the placeholder fading with no end; nothing here stops it.
        YoYo.with(Techniques.FadeOut).duration(700L).repeat(-1).playOn(placeholder);
        this.bannerView = new com.google.android.gms.ads.f_2(this.context);
        this.bannerView.setAdUnitId(this.context.getResources().getString(R.string.adaptive_banner_ad_unit_id));
        container.addView(this.bannerView);
        this.loadBanner(activity);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void loadRewarded() {
        com.google.android.gms.ads.d_2.a_2 builder = new com.google.android.gms.ads.d_2.a_2();
        // Non-personalized ads unless the user has consented
        if (!ConsentPreferences.getBoolean(ConsentPreferences.isPersonalizedKey, false, this.context)) {
            builder.a(AdMobAdapter.class, this.createAdRequest());
        }
        builder.b(this.context.getString(R.string.device_id_ad));
        this.rewardRequest = builder.a();
        // Every call replaces the previous rewarded object, so showRewardedAd always uses the most
        // recent one.
        this.rewardedAd = new com.google.android.gms.ads.f.b_2(this.context, this.context.getResources().getString(R.string.admob_reward));
        RewardedAdListener rewardedAdListener = new RewardedAdListener(this);
        this.rewardedAd.a(this.rewardRequest, rewardedAdListener);
    }

    public void showInterstitial() {
        // When b() is false this only logs, and no new load is started from here.
        if (this.interstitialAd.b()) {
            this.interstitialAd.c();
        } else {
            Log.d("msg", "Failed to load InterstitialAd");
        }

    }

    public interface AdCallback {
        void onRewardClosed();

        void onRewardFailed();

        void onRewardedLoaded();
    }
}
