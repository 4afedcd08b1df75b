/*
 * Handles taps on the start screen's camera button. After the one-time plain-background tip, it
 * records the tap, checks storage permission, creates an empty MediaStore image entry and launches
 * the camera to fill it; StartActivity.onActivityResult handles the result.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AppPreferences;

class CameraClickListener implements View.OnClickListener {
    final StartActivity activity;

    CameraClickListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        // The very first camera tap only shows the plain-background tip and clears the flag. The
        // camera opens from the second tap on.
        if (AppPreferences.getBoolean(AppPreferences.isFirstKey, true,
                activity)) {

            AppPreferences.putBoolean(AppPreferences.isFirstKey, false,
                    activity);
            activity.showPlainBackgroundDialog();
        } else {
            // Recorded before the permission check so that onRequestPermissionsResult can repeat
            // this tap once access is granted.
            activity.pendingAction = "camera";
            if (activity.checkStoragePermission()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                // The inserted entry's URI is kept on the activity because the camera writes the
                // photo there and returns no image in its result data.
                activity.cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
                activity.startActivityForResult(cameraIntent, activity.cameraRequestCode);
            }
        }

    }
}
