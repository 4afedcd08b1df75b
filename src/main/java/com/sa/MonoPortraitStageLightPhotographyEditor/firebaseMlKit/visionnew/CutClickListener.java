package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import android.view.View;

/**
 * Click handler attached to the cut button; it holds its activity.
 */
class CutClickListener implements View.OnClickListener {
    final StillCutPhotoActivity activity;

    CutClickListener(StillCutPhotoActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
