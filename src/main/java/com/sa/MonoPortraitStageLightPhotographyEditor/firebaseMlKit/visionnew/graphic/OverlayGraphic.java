package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.graphic;

import android.graphics.Canvas;

/**
 * Base for items drawn onto a canvas; subclasses supply draw.
 */
public abstract class OverlayGraphic {
    /**
     * Draw method.
     *
     * @param canvas Canvas object used for drawing.
     */
    public abstract void draw(Canvas canvas);
}
