/*
 * Drives the home screen under Robolectric and judges it only by what it leaves behind: intents
 * started, permissions asked, dialogs shown and values stored in AppPreferences. The version-check
 * tests go through check, which points the application's baseUrl at a local server answering with
 * the given JSON before the activity is built. It then waits for the HTTP call and the main
 * looper, so the answer has been handled before anything is asserted. The app helper builds that
 * JSON under the test package's own id, and view finds a dialog button by its exact text.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.TestSupport;
import com.sa.MonoPortraitStageLightPhotographyEditor.api.HttpClientProvider;
import com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.StillCutPhotoActivity;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AppPreferences;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Expected data of the store intent that both Update and the exit dialog's rate us must start,
     * built from the test package name.
     */
    private final String store = "market://details?id=" + app.getPackageName();

    /** Version check: a newer server version is offered; the answer's contacts are cached; Update opens the store, Cancel closes. */
    @Test
    public void newerVersionOffersUpdate() throws Exception {
        // The server offers 1.9 while 1.8 counts as the current version in noUpdateOffered, so an
        // update dialog must be the latest dialog.
        StartActivity home = check(app("1.9"));
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The developer and email_id fields of the answer are stored in preferences while the
        // version check is handled.
        assertEquals("Dev", AppPreferences.getString(AppPreferences.developerKey, "", app));
        assertEquals("dev@mail", AppPreferences.getString(AppPreferences.emailKey, "", app));
        // Called for its check alone: view throws AssertionError when no view carries exactly this
        // text.
        view(dialog, "Update Available");
        view(dialog, "Update").performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        view(dialog, "Cancel").performClick();
        assertFalse(dialog.isShowing());
    }

    /** Version check rules: same version, status 0, unknown package and a failing server show nothing. */
    @Test
    public void noUpdateOffered() throws Exception {
        check(app("1.8"));
        assertEquals("Dev", AppPreferences.getString(AppPreferences.developerKey, "", app));
        // Version 9 would be newer, so only the status turned to 0 keeps the dialog away.
        check(app("9").replace("\"status\":1", "\"status\":0"));
        check("{\"other\":{\"status\":1,\"version\":\"9\"}}");
        // A body that is not JSON; the failure must still leave a log entry under an empty tag.
        check("not json");
        assertFalse(ShadowLog.getLogsForTag("").isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Gallery: asks for storage, replays the tap after the grant, and the picked image goes to the cut-out. */
    @Test
    public void galleryPickOpensCutOut() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.btn_gallery).performClick();
        // The tap's first intent started for a result must not be the chooser, so the picker is
        // not opened before the grant.
        assertNotEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(app).grantPermissions(asked);
        // new int[3] is three zeros, each PackageManager.PERMISSION_GRANTED; request code 1 is the
        // one the activity must match.
        home.onRequestPermissionsResult(1, asked, new int[3]);
        // After the grant the tap is replayed: the picker goes out as a chooser with request code
        // 1, carrying the ACTION_PICK intent as EXTRA_INTENT.
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri photo = Uri.parse("content://media/external/images/media/5");
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertCutOut(home, photo);
    }

    /** Gallery: a grant that arrives after the screen is recreated still opens the picker. */
    @Test
    public void grantAfterRecreateOpensGallery() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.get().findViewById(R.id.btn_gallery).performClick();
        // The tap happens on the first instance and the grant reaches the recreated one, so the
        // pending gallery request has to outlive recreation.
        StartActivity home = controller.recreate().get();
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE}, new int[3]);
        assertEquals(1, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    /** Camera: the first tap shows the plain-background tip, whose button goes on to the camera; its photo goes to the cut-out. */
    @Test
    public void cameraPhotoOpensCutOut() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.btn_camera).performClick();
        // The tip is the latest dialog, and no camera intent may exist before its button is
        // tapped.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        tip.findViewById(R.id.txt_yes).performClick();
        assertFalse(tip.isShowing());
        IntentForResult shot = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture writes into a MediaStore images entry that exists before the camera starts,
        // so its Uri begins with EXTERNAL_CONTENT_URI.
        assertTrue(out.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // The camera returns no data intent; the photo is already at EXTRA_OUTPUT, so that Uri is
        // what must reach the cut-out.
        shadowOf(home).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertCutOut(home, out);
    }

    /** Home: the banner sits in its container; Saved opens SaveActivity, More opens MoreAppActivity. */
    @Test
    public void savedAndMoreOpenTheirScreens() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewGroup banner = home.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
        home.findViewById(R.id.btn_recent).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_more).performClick();
        assertEquals(MoreAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back: the interstitial shows, then the exit dialog: no closes, rate opens the store page, yes finishes. */
    @Test
    public void backShowsAdAndExitDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // InterstitialAd.shows is static and outlives each test, so the check compares against the
        // count taken now rather than zero.
        int shows = InterstitialAd.shows;
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.onBackPressed();
        assertEquals(shows + 1, InterstitialAd.shows);
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.txt_no).performClick();
        assertFalse(exit.isShowing());
        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.txt_rateus).performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());
        exit.findViewById(R.id.txt_yes).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * Server JSON for this package: app("1.9") gives
     * {"<package>":{"status":1,"version":"1.9",...}} with developer Dev and email dev@mail;
     * noUpdateOffered flips status to 0 by text replacement.
     */
    private String app(String version) {
        return "{\"" + app.getPackageName() + "\":{\"status\":1,\"version\":\"" + version
                + "\",\"developer\":\"Dev\",\"email_id\":\"dev@mail\",\"privacy_policy\":\"\",\"data\":[]}}";
    }

    /** Opens the home screen against this server data and waits for the answer to be handled. */
    private StartActivity check(String json) throws Exception {
        // baseUrl is set before the activity is built, because setup() runs onCreate, where the
        // version request is expected to go out.
        app.baseUrl = TestSupport.serveApps(json);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        OkHttpClient http = (OkHttpClient) HttpClientProvider.getClient().callFactory();
        // The call runs on OkHttp's own threads; no running calls means the answer has arrived.
        TestSupport.idleUntil(() -> http.dispatcher().runningCallsCount() == 0);
        // Robolectric's main looper runs posted work only when idled, so this lets the answer's
        // callback run.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so "Update" also finds "Update
     * Available"; the loop keeps only an exact match and treats each hit as a TextView.
     */
    private static View view(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError(text);
    }

    private static void assertCutOut(Activity home, Uri photo) {
        Intent cut = shadowOf(home).getNextStartedActivity();
        assertEquals(StillCutPhotoActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(photo.toString(), cut.getStringExtra("img_uri"));
    }
}
