package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

/**
 * Ad callback for ImageSaveActivity; a() keeps the superclass behaviour.
 */
class ImageSaveAdCallback extends com.google.android.gms.ads.n.a_2 {
        final ImageSaveActivity activity;

        ImageSaveAdCallback(ImageSaveActivity imageSaveActivity) {
            activity = imageSaveActivity;
        }

        @Override
        public void a() {
            super.a();
        }
    }
