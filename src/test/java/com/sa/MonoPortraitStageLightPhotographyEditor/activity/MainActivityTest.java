/*
 * Checks MainActivity, the editor, opened on JPEG bytes passed under the "image" extra. The checks
 * cover the cut-out shown in frameMainAll, a navigation tab hiding the dialog layout and save
 * button, and the premium dialog's close and watch paths. They also cover the two-press back exit
 * and saving. Saving writes frameMainAll to the album folder, waits for the media store call and
 * the scanner, and starts ImageSaveActivity with the file's path. Each test builds its own editor
 * through open().
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.TestSupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the editor on a cut-out (a red square on white, as JPEG) and lets it settle. */
    private static MainActivity open() {
        // This is the same 200×150 red-on-white picture as the other tests, but passed as bytes
        // instead of a file.
        Bitmap b = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint p = new Paint();
        p.setColor(Color.RED);
        new Canvas(b).drawRect(60, 40, 140, 110, p);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Intent in = new Intent().putExtra("image", jpeg.toByteArray());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Editor: shows the cut-out in frameMainAll; a tab change hides the dialog layout and save. */
    @Test
    public void showsCutOutAndTabChangeHidesSave() {
        MainActivity a = open();
        // The cut-out is the first child of frameMainAll, and its 200 px width shows it was not
        // rescaled.
        ImageView img = (ImageView) ((ViewGroup) a.findViewById(R.id.frameMainAll)).getChildAt(0);
        assertEquals(200, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        ((ViewGroup) a.findViewById(R.id.bubbleNavigation)).getChildAt(2).performClick();
        // The click above is on the third child (index 2) of the navigation bar.
        assertEquals(View.GONE, a.findViewById(R.id.mainDialogLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_save).getVisibility());
    }

    /** Premium dialog from both buttons: close dismisses; watch shows the rewarded ad. */
    @Test
    public void premiumDialogClosesOrShowsRewardedAd() {
        MainActivity a = open();
        // btn_premium and btn_remove_ads both open the same premium dialog.
        click(a, R.id.btn_premium);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.txt_close).performClick();
        assertFalse(d.isShowing());
        click(a, R.id.btn_remove_ads);
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.txt_watch).performClick();
        // Watching dismisses the dialog and, once the ad is shown, toasts the thanks.
        assertFalse(d.isShowing());
        assertEquals("Thanks for watching", ShadowToast.getTextOfLatestToast());
        // The next ad has not loaded yet: the failure reaches the screen too.
        click(a, R.id.btn_premium);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_watch).performClick();
        assertEquals("Ad not available, try again later", ShadowToast.getTextOfLatestToast());
    }

    /** Back: the first press warns, a second within 2 s leaves; after 2 s it warns again. */
    @Test
    public void backTwiceLeaves() {
        MainActivity a = open();
        click(a, R.id.btn_back);
        // The first press only warns with a toast and does not finish.
        assertEquals(1, ShadowToast.shownToastCount());
        // This moves the looper clock exactly 2 s, so the next press falls outside the window and
        // warns again instead of leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        click(a, R.id.btn_back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // No clock time has passed since the second warning, so this press is inside the 2 s
        // window and finishes the activity.
        click(a, R.id.btn_back);
        assertTrue(a.isFinishing());
    }

    /** Save: frameMainAll is written into the album folder, scanned, and shown by ImageSaveActivity. */
    @Test
    public void saveWritesScansAndOpensImageSave() throws Exception {
        // Saving talks to the media store, so the provider must be registered before the editor
        // opens.
        TestSupport.MediaStoreProvider store = TestSupport.installMediaStore();
        MainActivity a = open();
        click(a, R.id.btn_save);
        // Waits for three things: the next screen was started, the provider was called, and the
        // scanner has disconnected. peek leaves the intent queued for the pop below.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null
                && !store.calls.isEmpty() && !a.mediaScanner.isConnected());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        File file = new File(next.getStringExtra("link_photo_es"));
        // The saved file's folder is the same folder getAlbumFolder returns for this context.
        assertEquals(MainActivity.getAlbumFolder(a), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        View frame = a.findViewById(R.id.frameMainAll);
        // The saved picture has frameMainAll's laid-out size, so the frame itself was drawn, not
        // the original cut-out.
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
    }
}
