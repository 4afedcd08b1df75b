/*
 * Click listener on the start screen's more button that launches MoreAppActivity with an explicit
 * intent, without a permission check or pending-action tracking.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.Intent;
import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final StartActivity activity;

    MoreClickListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MoreAppActivity.class));
    }
}
