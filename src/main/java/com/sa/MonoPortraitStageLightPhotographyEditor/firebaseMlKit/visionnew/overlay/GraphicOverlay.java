/*
 * Draws a list of OverlayGraphic items on top of the preview: onDraw hands the canvas to each
 * item, and clear empties the list and asks for a redraw.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.graphic.OverlayGraphic;

import java.util.ArrayList;
import java.util.List;

/**
 * View laid over the preview that draws its OverlayGraphic items.
 */
public class GraphicOverlay extends View {
    private final List<OverlayGraphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        graphics.clear();
        // invalidate schedules a new onDraw, so the removed items vanish from the screen.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Items draw in list order, so later ones paint over earlier ones.
        for (OverlayGraphic graphic : graphics) {
            graphic.draw(canvas);
        }
    }
}
