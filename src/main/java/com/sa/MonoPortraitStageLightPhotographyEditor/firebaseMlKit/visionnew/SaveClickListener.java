/*
 * Opens the system gallery picker on tap, so the parent activity receives the picked image under
 * its background request code and composes the foreground over it.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final StillCutPhotoActivity activity;

    SaveClickListener(StillCutPhotoActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // onActivityResult treats this code as a background pick and calls composeWithBackground.
        activity.startActivityForResult(pick, activity.BACKGROUND_SELECT_CODE);
    }
}
