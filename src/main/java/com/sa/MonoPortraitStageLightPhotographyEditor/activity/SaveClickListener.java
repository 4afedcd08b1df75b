/*
 * Handles the start screen's recent button. It records "save" as the pending action and opens
 * SaveActivity once storage access is held; otherwise the permission answer replays the tap.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.Intent;
import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final StartActivity activity;

    SaveClickListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        activity.pendingAction = "save";
        if (activity.checkStoragePermission()) {
            activity.startActivity(new Intent(activity, SaveActivity.class));
        }

    }


}
