/*
 * Start screen that routes the user to the gallery picker, the camera, SaveActivity or
 * MoreAppActivity. The gallery, camera and recent buttons record their name in pendingAction and
 * call checkStoragePermission. If that sends a request, onRequestPermissionsResult clicks the same
 * button again after a grant, and onSaveInstanceState carries the name across recreation. Gallery
 * and camera results arrive in onActivityResult, which passes the image URI as a string to
 * StillCutPhotoActivity. onCreate also starts a version check when a base URL is set and acts on
 * link extras from the launching intent.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.api.ApiService;
import com.sa.MonoPortraitStageLightPhotographyEditor.api.HttpClientProvider;
import com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.StillCutPhotoActivity;

public class StartActivity extends AppCompatActivity {
    /**
     * bindViews fills the four buttons. onRequestPermissionsResult clicks three of them in code to
     * replay a tap.
     */
    LinearLayout galleryButton;
    LinearLayout recentButton;
    LinearLayout cameraButton;
    LinearLayout moreButton;
    /**
     * Set by CameraClickListener to the MediaStore entry that the camera writes into, and read
     * back in onActivityResult.
     */
    Uri cameraImageUri;
    /**
     * onActivityResult reacts to this request code and the gallery's (1), only when the result is
     * RESULT_OK.
     */
    int cameraRequestCode = 7;
    /**
     * Static, so it is shared across instances. It stays null until VersionCheckCallback sets it
     * from the server reply.
     */
    public static String appVersion;
    /**
     * Copied from the launching intent in onCreate. At most one of the three is acted on, checked
     * in the order package, browser link, video id.
     */
    String packageNameExtra = null;
    String browserLinkExtra = null;
    String youtubeIdExtra = null;

    // Tracks which source the user tapped before permission was granted
    String pendingAction;

    // ── Binding ────────────────────────────────────────────────────────
    private void bindViews() {
        galleryButton = findViewById(R.id.btn_gallery);
        recentButton  = findViewById(R.id.btn_recent);
        cameraButton  = findViewById(R.id.btn_camera);
        moreButton    = findViewById(R.id.btn_more);
    }

    // ── Lifecycle ──────────────────────────────────────────────────────
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a recreated activity receives a bundle, so a fresh launch leaves pendingAction
        // null.
        if (bundle != null) {
            pendingAction = bundle.getString("pendingAction");
        }
        setContentView(R.layout.start_activitynew);
        bindViews();

        // Add click listeners
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        recentButton.setOnClickListener(new SaveClickListener(this));
        cameraButton.setOnClickListener(new CameraClickListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));

        TextView bannerLoadingTv = findViewById(R.id.tv_banner_loading);
        FrameLayout adPlaceholderBanner = findViewById(R.id.ad_view_container);

        MyApplication.getInstance().adManager.showBanner(this, adPlaceholderBanner, bannerLoadingTv);

        // The version check runs only when the application holds a non-null, non-empty base URL.
        if (MyApplication.getInstance().baseUrl != null && !MyApplication.getInstance().baseUrl.equals("")) {
            initUpdate();
        }

        packageNameExtra = getIntent().getStringExtra("package_name");
        browserLinkExtra = getIntent().getStringExtra("browser_link");
        youtubeIdExtra = getIntent().getStringExtra("youtube_id");

        // An empty string counts as absent, so an extra of "" falls through to the next branch.
        if (packageNameExtra != null && !packageNameExtra.equals("")) {
            Log.i("OneSignalExample", "customkey set with value: " + packageNameExtra);
            try {
                try {
                    // Tries the market URI first and falls back to the web store page when no app
                    // handles it. Any other exception is swallowed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageNameExtra))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    // generate your "browser" intent
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageNameExtra)));
                }
            } catch (Exception e0) {
                e0.getMessage();
            }
        } else if (browserLinkExtra != null && !browserLinkExtra.equals("")) {
            // If no app can open the link, a long toast is shown and the stack trace is printed.
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(browserLinkExtra));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(StartActivity.this, "No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else if (youtubeIdExtra != null && !youtubeIdExtra.equals("")) {
            // Both intents are built up front. The web URL is used only when no app handles the
            // first intent's scheme.
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeIdExtra));
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + youtubeIdExtra));
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }

        }


    }

    /**
     * Queues a request for the app list keyed by this package name. The reply goes to
     * VersionCheckCallback, which may show the update dialog.
     */
    private void initUpdate() {

        HttpClientProvider.getClient().create(ApiService.class)
                .getAppList(getPackageName())
                .enqueue(new VersionCheckCallback(this));
    }

    /**
     * Opens this app's own store listing through the market URI scheme.
     */
    final void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK. The camera wrote the image to cameraImageUri through EXTRA_OUTPUT, so
        // data is not read and the URI is passed on as a string.
        // A gallery pick (request code 1) carries its image in data instead.
        if ((requestCode == cameraRequestCode || requestCode == 1) && resultCode == -1) {
            try {
                // If data or the chosen URI is null, the resulting exception is caught below and
                // only printed, so no editor screen opens.
                Uri imageUri = requestCode == 1 ? data.getData() : cameraImageUri;
                Intent intent = new Intent(this, StillCutPhotoActivity.class);
                intent.putExtra("img_uri", imageUri.toString());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that a permission answer after the screen is recreated still finds the tap.
        outState.putString("pendingAction", pendingAction);
    }

    @Override
    public void onBackPressed() {
        // Back is overridden without calling super. Pressing it requests the interstitial and
        // shows the exit dialog instead of closing the screen directly.
        MyApplication.getInstance().adManager.showInterstitial();
        showExitDialog();
    }


    // ── Permission Handling ────────────────────────────────────────────
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches checkStoragePermission's request. Only the first grant result is
        // checked, and by request order that result is READ_EXTERNAL_STORAGE.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-trigger the same action the user originally tapped
                switch (pendingAction) {
                    case "gallery":
                        galleryButton.performClick();
                        break;
                    case "save":
                        recentButton.performClick();
                        break;
                    case "camera":
                        cameraButton.performClick();
                        break;
                }
            }
        }
    }

    /**
     * Builds a titleless, cancelable dialog with three text buttons: no dismisses the dialog,
     * while rate and yes go to their own listeners. Any failure during setup is printed, and no
     * dialog appears.
     */
    public void showExitDialog() {
        try {
            final Dialog dialog = new Dialog(StartActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.exit_dailog_1);
            TextView txt_no = dialog.findViewById(R.id.txt_no);
            TextView txt_rate = dialog.findViewById(R.id.txt_rateus);
            TextView txt_yes = dialog.findViewById(R.id.txt_yes);
            txt_no.setOnClickListener(new DialogDismissClickListener(this, dialog));
            txt_rate.setOnClickListener(new RateClickListener(this));
            txt_yes.setOnClickListener(new FinishClickListener(this));
            dialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    // ✅ Runtime permission check — call this before every source action
    public boolean checkStoragePermission() {
        // Below API 23, permissions are granted at install, so the method returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                // Only READ_EXTERNAL_STORAGE decides the check, but the request also asks for
                // write and camera access under request code 1. The caller's action waits for
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, 1);
                return false; // will proceed after permission result arrives
            }
        }
        return true;
    }

    // ── Source 1: Gallery ──────────────────────────────────────────────
    public void openGalleryPicker() {
        // Uses ACTION_PICK on the external images collection, wrapped in a chooser. Request code 1
        // makes onActivityResult read the pick from data.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), 1)
        ;
    }

    /**
     * Shown by VersionCheckCallback when the installed version is lower than the server's. Confirm
     * goes to StartActivityAlertListener, and cancel goes to DialogDismissAlertListener, which
     * receives this dialog.
     */
    public void showUpdateDialog() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Update Available");
        pDialog.setContentText("A new version of \n" + getString(R.string.app_name) + "\n is available. Please update to version");
        pDialog.setConfirmText("Update");
        pDialog.setConfirmClickListener(new StartActivityAlertListener(this));
        pDialog.setCancelText("Cancel");
        pDialog.setCancelClickListener(new DialogDismissAlertListener(this,pDialog));
        pDialog.show();

    }


    /**
     * Shown by CameraClickListener on the first camera tap. The single yes button gets a listener
     * that holds this dialog.
     */
    public void showPlainBackgroundDialog() {
        try {
            final Dialog dialog = new Dialog(StartActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.alert_use_plain_bg);
            TextView txt_yes = dialog.findViewById(R.id.txt_yes);
            txt_yes.setOnClickListener(new PlainBackgroundClickListener(this, dialog));
            dialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
