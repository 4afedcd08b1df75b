/*
 * Handles MainActivity's save button: false makes SaveImageTask write a JPEG, and the capture is
 * taken on the main thread, where the view is drawn.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

class MainSaveClickListener implements View.OnClickListener {
        final MainActivity activity;

        MainSaveClickListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onClick(View view) {
            // Snapshots frameMainAll at click time, then hands the capture to SaveImageTask.
            activity.new SaveImageTask(MainActivity.captureView(activity.frameMainAll), false).execute(new Void[0]);
        }
    }
