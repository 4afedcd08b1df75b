/*
 * Posted by MainActivity.onBackPressed two seconds after the first press, so a later press warns
 * again instead of leaving.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

class ClearExitFlagTask implements Runnable {
        final MainActivity activity;

        ClearExitFlagTask(MainActivity mainActivity) {
            activity = mainActivity;
        }

        /**
         * Resets MainActivity.exitPressed to false when this runs.
         */
        @Override
        public void run() {
            activity.exitPressed = false;
        }
    }
