/*
 * Click listener that shows MoreAppActivity's exit dialog on each tap, holding the activity only
 * to forward that call.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MoreAppExitClickListener implements View.OnClickListener {
        final MoreAppActivity activity;

        MoreAppExitClickListener(MoreAppActivity moreAppActivity) {
            activity = moreAppActivity;
        }

        @Override
        public void onClick(View view) {
            activity.showExitDialog();
        }
    }
