// Stand-in for the YoYo animation library's Techniques (only those the app uses), as property changes.
package com.daimajia.androidanimations.library;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public enum Techniques {
    FadeOut,
    ZoomIn;

    ObjectAnimator animator(View view) {
        if (this == FadeOut) {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        }
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.45f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.45f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
    }
}
