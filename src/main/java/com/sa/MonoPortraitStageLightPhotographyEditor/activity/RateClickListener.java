/*
 * Forwards the click to StartActivity.openPlayStore, so changes to how the store page opens belong
 * in that method.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

/**
 * Opens this app's store page to rate it, the same as StartActivityAlertListener.
 */
class RateClickListener implements View.OnClickListener {
    final StartActivity activity;

    RateClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore();
    }
}
