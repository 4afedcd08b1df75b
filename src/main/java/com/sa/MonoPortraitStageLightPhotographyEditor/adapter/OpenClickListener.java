/*
 * Opens a saved image full screen. On a tap it pops the top entry of SaveActivity's fragment back
 * stack, if there is one, and then passes a new FullImageFragment with the file's absolute path to
 * SaveActivity.showFragment.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sa.MonoPortraitStageLightPhotographyEditor.activity.SaveActivity;
import com.sa.MonoPortraitStageLightPhotographyEditor.fragment.FullImageFragment;

import java.io.File;

class OpenClickListener implements View.OnClickListener {
    final SaveAdapter adapter;
    final File file;

    OpenClickListener(SaveAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = ((SaveActivity) this.adapter.activity).getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }

        FullImageFragment fragment = new FullImageFragment();
        ((SaveActivity) this.adapter.activity).showFragment(fragment, this.file.getAbsolutePath());
    }
}
