/*
 * Leaves the splash screen. It copies the package_name, browser_link and youtube_id extras from
 * the splash intent to StartActivity, starts that activity, asks the app's ad manager for an
 * interstitial, then finishes the splash activity.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.Intent;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;

class SplashNavigateTask implements Runnable {
         final SplashActivity activity;

        SplashNavigateTask(SplashActivity splashActivity) {
            activity = splashActivity;
        }

        @Override
        public void run() {
            Intent intent = new Intent(activity, StartActivity.class);
            // Missing extras are copied as null, and StartActivity treats null and empty values
            // alike.
            intent.putExtra("package_name", activity.getIntent().getStringExtra("package_name"));
            intent.putExtra("browser_link", activity.getIntent().getStringExtra("browser_link"));
            intent.putExtra("youtube_id", activity.getIntent().getStringExtra("youtube_id"));
            activity.startActivity(intent);
            MyApplication.getInstance().adManager.showInterstitial();
            activity.finish();
        }
    }
