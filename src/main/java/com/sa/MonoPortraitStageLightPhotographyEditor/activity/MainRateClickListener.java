/*
 * Click listener that opens MainActivity's premium dialog on each tap, the same action that
 * MainExitClickListener takes.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MainRateClickListener implements View.OnClickListener {
        final MainActivity activity;

        MainRateClickListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onClick(View view) {

            activity.showPremiumDialog();
        }
    }
