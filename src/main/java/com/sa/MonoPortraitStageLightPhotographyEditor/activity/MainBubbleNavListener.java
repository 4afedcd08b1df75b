/*
 * Reacts to any bubble navigation tab change by hiding MainActivity's dialog layout and save
 * button. The selected view and index are ignored, so every tab switch has the same effect.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.view.View;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

class MainBubbleNavListener implements BubbleNavigationChangeListener {
        final MainActivity activity;

        MainBubbleNavListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onNavigationChanged(View view, int i) {
            activity.mainDialogLayout.setVisibility(View.GONE);
            activity.saveButton.setVisibility(View.GONE);
        }
    }
