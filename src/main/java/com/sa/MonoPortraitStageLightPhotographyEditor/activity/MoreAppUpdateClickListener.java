/*
 * Click listener that forwards each tap to MoreAppActivity.showUpdateDialog, holding the activity
 * reference only for that call.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MoreAppUpdateClickListener implements View.OnClickListener {
        final MoreAppActivity activity;

        MoreAppUpdateClickListener(MoreAppActivity moreAppActivity) {
            activity = moreAppActivity;
        }

        @Override
        public void onClick(View view) {
            activity.showUpdateDialog();

        }
    }
