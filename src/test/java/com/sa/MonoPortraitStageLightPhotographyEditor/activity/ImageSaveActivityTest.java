/*
 * Checks ImageSaveActivity on a JPEG written to a temporary file, whose path is passed under
 * "link_photo_es". The checks cover the shown picture, the toolbar title and home button, the
 * native ad, the share rows, and the full-image fragment's back order. Each test builds its own
 * screen through open(). Only the share test registers the media store provider, and it does so
 * before the screen is opened.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.TestSupport;
import com.sa.MonoPortraitStageLightPhotographyEditor.fragment.FullImageFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSaveActivityTest {

    /** Opens the screen on a saved picture (a red square on white) made for the run. */
    private static ImageSaveActivity open() throws Exception {
        // The 200×150 size lets tests tell the decoded picture apart by width. The red rectangle
        // from (60,40) to (140,110) keeps the image from being one flat colour.
        Bitmap b = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint p = new Paint();
        p.setColor(Color.RED);
        new Canvas(b).drawRect(60, 40, 140, 110, p);
        // The temporary name starts with IMG_ and ends with .jpg.
        File f = File.createTempFile("IMG_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent in = new Intent().putExtra("link_photo_es", f.getPath());
        ImageSaveActivity a = Robolectric.buildActivity(ImageSaveActivity.class, in).setup().get();
        // Runs work that setup posted to the main looper, so the image and ad views are filled
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Shows the picture, the "Image Save" toolbar, one native ad; home goes back. */
    @Test
    public void showsPictureToolbarAndAd() throws Exception {
        ImageSaveActivity a = open();
        ImageView img = a.findViewById(R.id.img_save);
        // A width of 200 shows the picture was decoded at full size, not scaled down.
        assertEquals(200, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        assertEquals("Image Save", a.toolbar.getTitle().toString());
        FrameLayout ad = a.findViewById(R.id.fl_adplaceholder);
        // Exactly one child means the placeholder was filled once with the ad view.
        assertEquals(1, ad.getChildCount());
        UnifiedNativeAdView view = (UnifiedNativeAdView) ad.getChildAt(0);
        // The headline view shows a.nativeAd's headline, so the ad view is bound to that ad.
        assertEquals(a.nativeAd.getHeadline(), ((TextView) view.getHeadlineView()).getText().toString());
        assertFalse(a.isFinishing());
        // clickMenuItem delivers the home item to the options menu handler, just as the toolbar's
        // up arrow would.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    /** Each share row sends the image through a chooser limited to its app (plain: none). */
    @Test
    public void shareRowsUseTheirApps() throws Exception {
        TestSupport.installMediaStore();
        ImageSaveActivity a = open();
        // rows and apps line up by index. The last row has a null package, so its chooser is not
        // tied to any app.
        int[] rows = {R.id.rl_whatsapp, R.id.rl_facebook, R.id.rl_intagram, R.id.rl_share};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            // Each click's chooser is popped before the next click, so start i always belongs to
            // row i.
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/png", send.getType());
            // The image travels as a stream extra, and only its presence is checked.
            assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(apps[i], send.getPackage());
        }
    }

    /** The picture opens full screen in contain_layout; back closes it first, then leaves. */
    @Test
    public void fullImageClosesOnBackFirst() throws Exception {
        ImageSaveActivity a = open();
        a.findViewById(R.id.img_save).performClick();
        // Idling commits the fragment transaction, so findFragmentById can see the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        FullImageFragment f = (FullImageFragment) a.getFragmentManager().findFragmentById(R.id.contain_layout);
        assertEquals(a.photoPath, f.getArguments().getString("PATH"));
        assertNotNull(((ImageView) f.getView().findViewById(R.id.imageview)).getDrawable());
        // The first back pops the fragment and leaves the activity running; only the second back
        // finishes it.
        a.onBackPressed();
        assertNull(a.getFragmentManager().findFragmentById(R.id.contain_layout));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
