/*
 * Checks SaveActivity, the saved-images list. @Before writes three PNGs into the album folder,
 * with widths that identify them and modified times that fix their newest-first order. It also
 * registers the media store provider, whose ids let the tests predict the URIs in the
 * application's shared pendingIds list. open() waits until all three rows exist. The tests then
 * follow opening, sharing and deleting from a row, including the system delete request, the
 * reloads and the interstitial count.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.TestSupport;
import com.sa.MonoPortraitStageLightPhotographyEditor.fragment.FullImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    private TestSupport.MediaStoreProvider media;
    private File dir;
    /** The album newest first: widths 2, 1, 3. */
    private final File[] newest = new File[3];

    @Before
    public void writeAlbum() throws Exception {
        media = TestSupport.installMediaStore();
        dir = MainActivity.getAlbumFolder(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        // order[k] is file k's rank, newest first. File 0 ranks 1, file 1 ranks 0 and file 2 ranks
        // 2, so newest holds widths 2, 1 and 3.
        int[] order = {1, 0, 2};
        for (int k = 0; k < 3; k++) {
            File file = new File(dir, "IMG_" + k + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(k + 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Newer means larger: rank 0 gets 3,000,000 ms, rank 1 gets 2,000,000 ms and rank 2
            // gets 1,000,000 ms.
            file.setLastModified(1_000_000L * (3 - order[k]));
            newest[order[k]] = file;
        }
    }

    private SaveActivity open() throws Exception {
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
        // The rows appear only after looper work, so this waits until the list holds all three.
        TestSupport.idleUntil(() -> rows(activity).getChildCount() == 3);
        return activity;
    }

    private static ViewGroup rows(Activity activity) {
        // The view with the recyclerView id wraps the list, and its first child is the list that
        // holds the rows.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static View row(Activity activity, int index, int id) {
        return rows(activity).getChildAt(index).findViewById(id);
    }

    /** Saved images: rows newest first with pendingIds holding their media store URIs; no folder, no rows. */
    @Test
    public void listsAlbumNewestFirst() throws Exception {
        SaveActivity activity = open();
        List<String> ids = MyApplication.getInstance().pendingIds;
        int[] widths = {2, 1, 3};
        for (int k = 0; k < 3; k++) {
            ImageView image = (ImageView) row(activity, k, R.id.img_main);
            assertEquals(widths[k], ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            // The expected id follows the provider's rule, position in paths plus one, for the
            // row's absolute path.
            long id = media.paths.indexOf(newest[k].getAbsolutePath()) + 1;
            assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString(), ids.get(k));
        }
        // With the files and folder gone, a new SaveActivity must empty pendingIds, the list kept
        // by the application instance.
        for (File file : newest) {
            file.delete();
        }
        dir.delete();
        Robolectric.buildActivity(SaveActivity.class).setup();
        TestSupport.idleUntil(ids::isEmpty);
    }

    /** Open: a row's image shows its file in FullImageFragment, popping the open one first. */
    @Test
    public void rowImageOpensFullImage() throws Exception {
        SaveActivity activity = open();
        // Row 1 opens before row 0, and the back stack stays at one entry, so the open fragment is
        // popped before the next is added.
        for (int k : new int[]{1, 0}) {
            row(activity, k, R.id.img_main).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            FullImageFragment shown = (FullImageFragment) activity.getFragmentManager().findFragmentById(R.id.contain_layout);
            assertEquals(newest[k].getAbsolutePath(), shown.getArguments().getString("PATH"));
            assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        }
    }

    /** Share: a row's share button sends a media store copy of its picture through the chooser. */
    @Test
    public void rowShareSendsPicture() throws Exception {
        SaveActivity activity = open();
        // Row 2 holds the 3 px wide picture. Decoding the stream through the resolver and getting
        // width 3 proves it points to a copy of that file.
        row(activity, 2, R.id.img_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " image/png", send.getAction() + " " + send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(3, BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream)).getWidth());
    }

    /** Delete: the row's URI goes to the system (9001), the album reloads, and again on the result; every fifth shows the ad. */
    @Test
    public void rowDeleteAsksSystemAndReloads() throws Exception {
        SaveActivity activity = open();
        List<String> ids = MyApplication.getInstance().pendingIds;
        Uri uri = Uri.parse(ids.get(1));
        // The first row view is kept so a reload can be detected by its replacement.
        View first = rows(activity).getChildAt(0);
        row(activity, 1, R.id.img_delete).performClick();
        assertEquals(9001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // The provider's first call carries the delete request, whose "clip_data" must hold
        // exactly row 1's URI.
        ClipData asked = media.calls.get(0).getParcelable("clip_data");
        assertEquals(uri + " 1", asked.getItemAt(0).getUri() + " " + asked.getItemCount());
        assertEquals("Delete Successful", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> rows(activity).getChildAt(0) != first);
        // The provider removes nothing, so the test deletes the file itself before reporting the
        // system's result.
        newest[1].delete();
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        TestSupport.idleUntil(() -> ids.size() == 2);
        // InterstitialAd.shows counts every interstitial shown. The four deletes below are checked
        // before each click, so clicks 2 to 4 add nothing and the fifth delete adds one.
        int shows = InterstitialAd.shows;
        for (int k = 2; k <= 5; k++) {
            assertEquals(shows, InterstitialAd.shows);
            row(activity, 0, R.id.img_delete).performClick();
        }
        assertEquals(shows + 1, InterstitialAd.shows);
    }
}
