package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks for ImageSaveActivity's native ad; onVideoEnd() keeps the superclass behaviour.
 */
class ImageSaveAdCallback extends VideoController.VideoLifecycleCallbacks {
        final ImageSaveActivity activity;

        ImageSaveAdCallback(ImageSaveActivity imageSaveActivity) {
            activity = imageSaveActivity;
        }

        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }
    }
