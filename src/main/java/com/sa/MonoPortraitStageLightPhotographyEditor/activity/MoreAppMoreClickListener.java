/*
 * Click listener that forwards each tap to MoreAppActivity.openMoreApps, keeping the activity
 * reference for that call alone.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MoreAppMoreClickListener implements View.OnClickListener {
        final MoreAppActivity activity;

        MoreAppMoreClickListener(MoreAppActivity moreAppActivity) {
            activity = moreAppActivity;
        }

        @Override
        public void onClick(View view) {
            activity.openMoreApps();
        }
    }
