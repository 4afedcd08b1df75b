/*
 * Checks MoreAppActivity's three menu rows: more apps, update and exit. Dialog buttons are found
 * by their visible text, and started intents are flattened into one "action data" string for each
 * check. @Before builds a fresh activity for every test, and click() returns the dialog created
 * last, so a test reads the dialog its own click opened.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.TestSupport;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    private MoreAppActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
    }

    /**
     * Returns the latest dialog of the run, which is the one this click opened if the click opened
     * any.
     */
    private Dialog click(int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Pops the next started intent and joins its action and data, so one assertion checks both. It
     * throws if nothing was started.
     */
    private String opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getData();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the string exactly, or
     * null. contentEquals compares the characters of any CharSequence, spans included.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            View found = find(((ViewGroup) view).getChildAt(k), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void press(Dialog dialog, String text) {
        // The dialog is checked to be showing first, so pressing a dismissed dialog fails with a
        // clear assertion. A missing text ends in a NullPointerException instead.
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    /** More apps: the store's search for the cached developer, else the web developer page. */
    @Test
    public void moreAppsOpensDeveloperPage() throws Exception {
        // The developer name is put into preferences before the click, and it appears in both
        // links.
        AppPreferences.putString(AppPreferences.developerKey, "SaStudio", activity);
        click(R.id.txt_more_apps);
        assertEquals(Intent.ACTION_VIEW + " market://search?q=pub:SaStudio", opened());
        // From here on, an intent that no activity handles throws instead of being recorded. The
        // store link therefore fails and the screen falls back to the web page, which resolves
        // once the browser is installed.
        shadowOf(activity.getApplication()).checkActivities(true);
        TestSupport.installBrowser();
        click(R.id.txt_more_apps);
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id=SaStudio", opened());
    }

    /** Update: "Update Available"; Update opens this app's store page, Cancel closes the dialog. */
    @Test
    public void updateShowsUpdateDialog() {
        Dialog dialog = click(R.id.txt_update);
        assertTrue(find(dialog.getWindow().getDecorView(), "Update Available") != null);
        // Update starts the store page but leaves the dialog showing, since the next press checks
        // isShowing first.
        press(dialog, "Update");
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.sa.MonoPortraitStageLightPhotographyEditor", opened());
        press(dialog, "Cancel");
        assertFalse(dialog.isShowing());
    }

    /** Exit: No closes the dialog and stays; Yes closes the screen. */
    @Test
    public void exitAsksBeforeLeaving() {
        Dialog dialog = click(R.id.txt_exit);
        press(dialog, "No");
        // Both must be false: No closed the dialog and the screen is still running.
        assertFalse(dialog.isShowing() || activity.isFinishing());
        // A second click builds a fresh dialog, and pressing its Yes button finishes the screen.
        press(click(R.id.txt_exit), "Yes");
        assertTrue(activity.isFinishing());
    }
}
