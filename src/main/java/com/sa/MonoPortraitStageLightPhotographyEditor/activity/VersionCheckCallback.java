/*
 * Handles the reply to StartActivity's version request. When the body reports status 1, it stores
 * the server version in the static StartActivity.appVersion, saves the developer and email fields
 * to preferences, and compares that version with the installed one. A failed request is only
 * logged.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.util.Log;

import com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData.MainMorePojo;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VersionCheckCallback implements Callback<MainMorePojo> {
        final StartActivity activity;

        VersionCheckCallback(StartActivity startActivity) {
            activity = startActivity;
        }

        @Override
        public void onResponse(Call<MainMorePojo> call, Response<MainMorePojo> response) {
            try {
                // Any exception here, including a null body or a version string that does not
                // parse as a number, is caught and ignored, and no dialog is shown.
                if (response.body().getStatus() == 1) {
                    StartActivity.appVersion = response.body().getVersion();
                    AppPreferences.putString(AppPreferences.developerKey, response.body().getDeveloper(), activity);
                    AppPreferences.putString(AppPreferences.emailKey, response.body().getEmailId(), activity);
                    // Versions compare as decimals. For example, installed "1.2" against server
                    // "1.5" gives 1.2 < 1.5, so the update dialog opens; an equal or higher
                    // installed version shows nothing.
                    if (Double.parseDouble(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName) < Double.parseDouble(StartActivity.appVersion)) {
                        activity.showUpdateDialog();
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(Call<MainMorePojo> call, Throwable throwable) {

            Log.e("", throwable.toString());
        }
    }
