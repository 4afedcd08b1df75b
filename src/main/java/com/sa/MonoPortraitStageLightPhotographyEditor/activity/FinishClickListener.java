/*
 * Click listener that finishes the StartActivity given at construction, whichever view was
 * clicked.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final StartActivity activity;

    FinishClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
