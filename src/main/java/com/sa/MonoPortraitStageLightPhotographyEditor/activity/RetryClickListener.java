package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

/**
 * Despite its name, a click calls openPlayStore, the same as StartActivityAlertListener.
 */
class RetryClickListener implements View.OnClickListener {
    final StartActivity activity;

    RetryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore();
    }
}
