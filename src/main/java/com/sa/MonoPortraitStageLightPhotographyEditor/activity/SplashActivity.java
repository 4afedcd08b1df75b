/*
 * Drives the launcher: onCreate starts a remote config fetch, SplashConfigCallback calls
 * onConfigReady when the fetch completes, and onConfigReady stores the base URL before scheduling
 * the move to StartActivity.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;

/**
 * Launcher screen. It fetches the remote config, takes the server's base URL from it and then
 * hands over to StartActivity through SplashNavigateTask, forwarding any deep-link extras.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Remote config key holding the base URL of the app's server.
     */
    static final String BASE_URL_KEY = "base_url";

    FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new SplashConfigCallback(this));
    }

    /**
     * Called by SplashConfigCallback whether the fetch succeeded or not.
     */
    void onConfigReady() {
        // If the fetch failed, this takes whatever value remote config already holds for the key.
        MyApplication.getInstance().baseUrl = remoteConfig.getString(BASE_URL_KEY);
        // The 1500 ms delay keeps the splash visible before SplashNavigateTask runs on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigateTask(this), 1500);
    }
}
