/*
 * Handles the gallery button: it records the tap so a permission grant can replay it, then opens
 * the picker only if storage access is already held.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {

    final StartActivity activity;

    GalleryClickListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        activity.pendingAction = "gallery";
        if (activity.checkStoragePermission()) {
            activity.openGalleryPicker();
        }
    }


}
