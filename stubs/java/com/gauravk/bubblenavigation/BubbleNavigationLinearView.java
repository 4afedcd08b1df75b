// Stand-in for the bubble navigation library's tab bar: a LinearLayout whose children are the tabs.
// The active tab is selected and opaque, the others half transparent.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationLinearView extends LinearLayout {
    private BubbleNavigationChangeListener listener;
    private int active;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    /** Makes the tab at position active; tells the listener only when it changes. */
    public void setCurrentActiveItem(int position) {
        if (position == active || position < 0 || position >= getChildCount()) {
            return;
        }
        active = position;
        for (int i = 0; i < getChildCount(); i++) {
            mark(getChildAt(i), i == active);
        }
        if (listener != null) {
            listener.onNavigationChanged(getChildAt(position), position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        mark(child, indexOfChild(child) == active);
        child.setOnClickListener(v -> setCurrentActiveItem(indexOfChild(v)));
    }

    /**
     * Tabs are only dimmed or made opaque here; the library's tab views also animate their bubble
     * when toggled.
     */
    private static void mark(View tab, boolean on) {
        tab.setSelected(on);
        tab.setAlpha(on ? 1f : 0.5f);
    }
}
