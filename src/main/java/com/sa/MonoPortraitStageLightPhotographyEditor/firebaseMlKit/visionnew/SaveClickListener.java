package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import android.view.View;

/**
 * Click handler attached to the save button; it holds its activity.
 */
class SaveClickListener implements View.OnClickListener {
    final StillCutPhotoActivity activity;

    SaveClickListener(StillCutPhotoActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
