/*
 * Runnable that makes the parent activity load, show and segment its current image when a handler
 * runs it.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

class DelayedLoader implements Runnable {
    final StillCutPhotoActivity activity;

    DelayedLoader(StillCutPhotoActivity parent) {
        this.activity = parent;
    }

    @Override
    public void run() {
        activity.loadAndShowImage();
    }
}
