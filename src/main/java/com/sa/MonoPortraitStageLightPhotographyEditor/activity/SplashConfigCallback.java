/*
 * Completion listener for a Boolean task that calls SplashActivity.onConfigReady whether the task
 * succeeded or failed, so the activity is notified in both cases.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SplashConfigCallback implements OnCompleteListener<Boolean> {
        final SplashActivity activity;

        SplashConfigCallback(SplashActivity splashActivity) {
            activity = splashActivity;
        }

        @Override
        public void onComplete(Task<Boolean> task) {
            if (task.isSuccessful()) {
                task.getResult().booleanValue();
            }

            activity.onConfigReady();
        }
    }
