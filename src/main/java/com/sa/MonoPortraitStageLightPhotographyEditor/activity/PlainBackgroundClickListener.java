/*
 * Button handler for StartActivity's plain-background tip dialog, holding both the screen and the
 * dialog it closes.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the plain-background tip and goes on to the camera, as a second camera tap would.
 */
class PlainBackgroundClickListener implements View.OnClickListener {
    final StartActivity activity;
    final Dialog dialog;

    PlainBackgroundClickListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // performClick runs cameraButton's own listener, so the camera flow starts only after the
        // tip is gone.
        activity.cameraButton.performClick();
    }
}
