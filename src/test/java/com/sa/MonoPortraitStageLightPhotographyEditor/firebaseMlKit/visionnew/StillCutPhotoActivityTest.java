/*
 * Runs StillCutPhotoActivity on a photo drawn for each test and checks the timed cut-out, its
 * hand-off to MainActivity, the failure path and the picker buttons. open writes the photo as a
 * PNG in the cache folder and passes its file Uri as img_uri. idle moves the main looper's clock
 * forward so delayed work becomes due. The tests read the activity's loadingDialog and previewPane
 * fields directly.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StillCutPhotoActivityTest {

    /** Opens the cut-out on a white PNG with a square of this colour, made for the run. */
    private static StillCutPhotoActivity open(int square) throws Exception {
        // 200×150 white with an 80×70 square from (60,40) to (140,110), centred at (100,75), the
        // image's middle, so the corner (0,0) is always background.
        Bitmap b = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint p = new Paint();
        p.setColor(square);
        new Canvas(b).drawRect(60, 40, 140, 110, p);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent in = new Intent().putExtra("img_uri", Uri.fromFile(f).toString());
        return Robolectric.buildActivity(StillCutPhotoActivity.class, in).setup().get();
    }

    private static void idle(long ms) {
        // idleFor advances the clock and runs every task due by then, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Cut-out: after 500 ms the fitted photo is segmented and the cut-out goes to the editor. */
    @Test
    public void cutsOutAndOpensEditor() throws Exception {
        StillCutPhotoActivity a = open(Color.RED);
        // 400 ms is before the 500 ms delay, so no loading dialog has been made yet.
        idle(400);
        assertNull(a.loadingDialog);
        int shows = InterstitialAd.shows;
        idle(200);
        assertSame(a.loadingDialog, ShadowDialog.getLatestDialog());
        assertFalse(a.loadingDialog.isShowing());
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) a.previewPane.getDrawable()).getBitmap();
        View parent = (View) a.previewPane.getParent();
        // Fitted means scaled until one side meets the preview's parent.
        assertTrue(shown.getWidth() == parent.getWidth() || shown.getHeight() == parent.getHeight());
        // The white corner was removed as background and reads as fully transparent.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        byte[] jpeg = next.getByteArrayExtra("image");
        // The editor gets the cut-out as JPEG bytes whose width matches the preview bitmap.
        assertEquals(shown.getWidth(), BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        assertEquals(shows + 1, InterstitialAd.shows);
        assertTrue(a.isFinishing());
    }

    /** A photo of one plain colour leaves nothing: the dialog closes and "Fail" shows. */
    @Test
    public void plainPhotoFails() throws Exception {
        // A white square on white leaves a photo with nothing in front to keep.
        StillCutPhotoActivity a = open(Color.WHITE);
        idle(600);
        assertFalse(a.loadingDialog.isShowing());
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /** The buttons pick a photo (2001) and a background (2002); no background data asks again. */
    @Test
    public void buttonsPickPhotoAndBackground() throws Exception {
        StillCutPhotoActivity a = open(Color.RED);
        a.findViewById(R.id.relativate_cut).performClick();
        assertEquals(2001, shadowOf(a).getNextStartedActivityForResult().requestCode);
        a.findViewById(R.id.relativate_save).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick with no data must not go on; it shows the please_select_picture toast
        // instead.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(a.getString(R.string.please_select_picture), ShadowToast.getTextOfLatestToast());
    }
}
