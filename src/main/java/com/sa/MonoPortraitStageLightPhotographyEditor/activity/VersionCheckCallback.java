package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.util.Log;

import com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData.MainMorePojo;
import com.sa.MonoPortraitStageLightPhotographyEditor.util.AppPreferences;

import g.J;

class VersionCheckCallback implements g.f_2<MainMorePojo> {
        final StartActivity activity;

        VersionCheckCallback(StartActivity startActivity) {
            activity = startActivity;
        }

        /**
         * Only status 1 is acted on. Both versions are parsed as doubles; for example, installed
         * 1.8 against server 1.9 shows the update dialog. Any parse or null error is swallowed.
         */
        @Override
        public void a(g.d_2<MainMorePojo> call, J<MainMorePojo> response) {
            try {
                if (response.a().getStatus() == 1) {
                    response.a().getData();
                    StartActivity.appVersion = response.a().getVersion();
                    // The developer name and email from the response are cached in preferences.
                    AppPreferences.putString(AppPreferences.developerKey, response.a().getDeveloper(), activity);
                    AppPreferences.putString(AppPreferences.emailKey, response.a().getEmailId(), activity);
                    if (Double.parseDouble(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName) < Double.parseDouble(StartActivity.appVersion)) {
                        activity.showUpdateDialog();
                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * Network failures are only logged; no dialog is shown.
         */
        @Override
        public void a(g.d_2<MainMorePojo> call, Throwable throwable) {

            Log.e("", throwable.toString());
        }
    }
