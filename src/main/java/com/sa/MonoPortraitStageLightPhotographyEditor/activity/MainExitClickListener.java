/*
 * Click listener that opens MainActivity's premium dialog on each tap, the same action that
 * MainRateClickListener takes.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MainExitClickListener implements View.OnClickListener {
        final MainActivity activity;

        MainExitClickListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onClick(View view) {
            activity.showPremiumDialog();
        }
    }
