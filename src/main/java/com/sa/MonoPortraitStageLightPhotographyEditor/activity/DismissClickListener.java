/*
 * Click listener that closes MainActivity's premium dialog by calling dismiss() on its field,
 * which must be set before any click.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
        final MainActivity activity;

        DismissClickListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onClick(View view) {
            activity.premiumDialog.dismiss();
        }
    }
