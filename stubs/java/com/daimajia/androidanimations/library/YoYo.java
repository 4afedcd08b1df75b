// Stand-in for the YoYo animation library: plays a Techniques animation with Android's ObjectAnimator.
package com.daimajia.androidanimations.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class YoYo {
    private final Techniques technique;
    private long duration = 1000;
    private int repeat;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long millis) {
        duration = millis;
        return this;
    }

    /** Times to repeat after the first run; -1 repeats without end. */
    public YoYo repeat(int times) {
        repeat = times;
        return this;
    }

    /**
     * This returns the animator itself, where the library's playOn returns a YoYoString handle.
     */
    public ObjectAnimator playOn(View view) {
        ObjectAnimator animator = technique.animator(view);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat < 0 ? ValueAnimator.INFINITE : repeat);
        animator.start();
        return animator;
    }
}
