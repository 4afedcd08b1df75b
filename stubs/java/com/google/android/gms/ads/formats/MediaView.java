// Stand-in for the Google Mobile Ads SDK's native MediaView: shows the media content as its background.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This takes a Drawable; the SDK passes a MediaContent.
     */
    public void setMediaContent(Drawable content) {
        setBackground(content);
    }
}
