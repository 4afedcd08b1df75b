/*
 * Click listener that routes a tap to MainActivity.onBackPressed, so the button takes the same
 * path as the system back key.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MainBackClickListener implements View.OnClickListener {
        final MainActivity activity;

        MainBackClickListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onClick(View view) {
            activity.onBackPressed();
        }
    }
