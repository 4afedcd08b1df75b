package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

class ClearAdFlagTask implements Runnable {
        final MainActivity activity;

        ClearAdFlagTask(MainActivity mainActivity) {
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
