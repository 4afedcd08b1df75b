/*
 * Holds one saved image's file path, which SaveAdapter reads to decode, share, open or delete that
 * row.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.model;

public class ImageItem {
    String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
