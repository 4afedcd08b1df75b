/*
 * Handles the Watch button of MainActivity's premium dialog and relies on premiumDialog, which
 * showPremiumDialog sets before attaching this listener.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;

class MainRewardedAdClickListener implements View.OnClickListener {
        final MainActivity activity;

        MainRewardedAdClickListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        /**
         * The rewarded ad is requested before the premium dialog is dismissed.
         */
        @Override
        public void onClick(View view) {
            // The ad reports back through the callback MainActivity set in onCreate.
            MyApplication.getInstance().adManager.showRewardedAd(activity);
            activity.premiumDialog.dismiss();
        }
    }
