/*
 * Ad listener for ImageSaveActivity that overrides only onAdFailedToLoad, with an empty body, so a
 * failed load takes no action here.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import com.google.android.gms.ads.AdListener;

class ImageSaveAdListener extends AdListener {
        final ImageSaveActivity activity;

        ImageSaveAdListener(ImageSaveActivity imageSaveActivity) {
            activity = imageSaveActivity;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }

    }
