/*
 * Wraps the Google Mobile Ads SDK. The constructor builds one interstitial request, creates the
 * interstitial and starts loading it together with a rewarded ad; banners are created only when
 * showBanner is called. Each request follows the consent flag in ConsentPreferences and carries
 * the test device id from resources. The listener objects hold this manager and reload ads after a
 * close or a failure; AdLoadListener writes loaded and RewardedAdListener calls the registered
 * AdCallback.
 */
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;

public class AdManager {
    Context context;
    private AdView bannerView;
    InterstitialAd interstitialAd;
    /**
     * Built once in the constructor and reused for every interstitial reload, so a consent change
     * reaches interstitials only through a new AdManager.
     */
    AdRequest interstitialRequest;
    /**
     * Set true by AdLoadListener.onAdLoaded and false when the ad closes.
     */
    public boolean loaded = false;
    private RewardedAd rewardedAd;
    RewardedAdCallback rewardCallback;
    AdRequest rewardRequest;
    /**
     * Optional receiver of rewarded-ad events; RewardedAdListener checks it for null before
     * calling it.
     */
    AdCallback callback;

    public AdManager(Context context) {
        this.context = context;
        AdRequest.Builder builder;
        // Non-personalized ads unless the user has consented
        if (ConsentPreferences.getBoolean(ConsentPreferences.isPersonalizedKey, false, context)) {
            builder = new AdRequest.Builder();
        } else {
            builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, this.createNonPersonalizedExtras());
        }

        builder.addTestDevice(context.getString(R.string.device_id_ad));
        this.interstitialRequest = builder.build();
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));
        this.loadInterstitial();
        this.loadRewarded();
    }

    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Converts pixels to dp, the unit the adaptive size takes. For example, 1080 px at density
        // 2.75 gives 392.7, which is cut to 392.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, adWidth);
    }

    private void loadBanner(Activity activity) {
        AdRequest.Builder builder;
        // Non-personalized ads unless the user has consented
        if (ConsentPreferences.getBoolean(ConsentPreferences.isPersonalizedKey, false, this.context)) {
            builder = new AdRequest.Builder();
        } else {
            builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, this.createNonPersonalizedExtras());
        }

        builder.addTestDevice(this.context.getString(R.string.device_id_ad));
        AdRequest request = builder.build();
        AdSize adSize = this.getAdSize(activity);
        // bannerView must already exist; showBanner creates it before calling this method.
        this.bannerView.setAdSize(adSize);
        this.bannerView.loadAd(request);
    }

    /**
     * Each call starts a load and then attaches a new AdLoadListener in place of the previous one.
     * Closes and failures return here, so this runs again and again while the manager lives.
     */
    final void loadInterstitial() {
        this.interstitialAd.loadAd(this.interstitialRequest);
        this.interstitialAd.setAdListener(new AdLoadListener(this));
    }

    public Bundle createNonPersonalizedExtras() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    public void showRewardedAd(Activity activity) {
        // A new show listener is created for each show and kept in rewardCallback.
        this.rewardCallback = new RewardedAdShowListener(this);
        this.rewardedAd.show(activity, this.rewardCallback);
    }

    public void showBanner(Activity activity, FrameLayout container, View placeholder) {
        // repeat(-1) loops the 700 ms fade-out on the placeholder without end.
        YoYo.with(Techniques.FadeOut).duration(700L).repeat(-1).playOn(placeholder);
        // Every call creates another AdView and adds it to the container.
        this.bannerView = new AdView(this.context);
        this.bannerView.setAdUnitId(this.context.getResources().getString(R.string.adaptive_banner_ad_unit_id));
        container.addView(this.bannerView);
        this.loadBanner(activity);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void loadRewarded() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Non-personalized ads unless the user has consented
        if (!ConsentPreferences.getBoolean(ConsentPreferences.isPersonalizedKey, false, this.context)) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, this.createNonPersonalizedExtras());
        }
        builder.addTestDevice(this.context.getString(R.string.device_id_ad));
        // Unlike interstitialRequest, this is rebuilt on each call, so it reflects the current
        // consent flag.
        this.rewardRequest = builder.build();
        // Each load creates a new RewardedAd, which replaces the one showRewardedAd uses; its
        // listener retries one minute after a failure.
        this.rewardedAd = new RewardedAd(this.context, this.context.getResources().getString(R.string.admob_reward));
        RewardedAdListener rewardedAdListener = new RewardedAdListener(this);
        this.rewardedAd.loadAd(this.rewardRequest, rewardedAdListener);
    }

    public void showInterstitial() {
        // When isLoaded() is false this only logs, and no new load is started from here.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            Log.d("msg", "Failed to load InterstitialAd");
        }

    }

    /**
     * Receives rewarded-ad outcomes through setCallback; a failed rewarded load is also reported
     * as onRewardClosed.
     */
    public interface AdCallback {
        void onRewardClosed();

        void onRewardFailed();

        void onRewardedLoaded();
    }
}
