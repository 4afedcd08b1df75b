package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

class SplashConfigCallback implements c.c.b.a.i.c_2<Boolean> {
        final SplashActivity activity;

        SplashConfigCallback(SplashActivity splashActivity) {
            activity = splashActivity;
        }

        @Override
        public void a(c.c.b.a.i.h<Boolean> task) {
            // onConfigReady runs on both success and failure, so the splash never stalls on this
            // task.
            if (task.e()) {
                task.b().booleanValue();
            }

            activity.onConfigReady();
        }
    }
