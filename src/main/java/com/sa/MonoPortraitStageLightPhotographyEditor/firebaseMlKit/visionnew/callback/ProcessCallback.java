/*
 * Marker interface with no methods; StillCutPhotoActivity implements it.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.callback;

public interface ProcessCallback {
}
