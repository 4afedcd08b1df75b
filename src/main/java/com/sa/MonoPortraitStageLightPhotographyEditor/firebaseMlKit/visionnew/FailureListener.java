/*
 * Handles a failed segmentation task by closing the parent activity's loading dialog, opened in
 * loadAndShowImage, and showing its failure toast.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import com.huawei.hmf.tasks.OnFailureListener;

class FailureListener implements OnFailureListener {
    final StillCutPhotoActivity activity;

    FailureListener(StillCutPhotoActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onFailure(Exception errorInfo) {
        activity.loadingDialog.dismiss();
        activity.showError();
    }
}
