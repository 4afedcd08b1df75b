/*
 * Shows three text buttons whose listeners call back into this activity: one for the developer's
 * store listing, one for the update dialog and one for the exit dialog. Store pages open through
 * ACTION_VIEW intents, and the dialogs are SweetAlertDialog warnings whose buttons either close
 * them or act.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AppPreferences;

/**
 * More-apps screen: the developer's other apps in the store, the update dialog and exit.
 */
public class MoreAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        findViewById(R.id.txt_more_apps).setOnClickListener(new MoreAppMoreClickListener(this));
        findViewById(R.id.txt_update).setOnClickListener(new MoreAppUpdateClickListener(this));
        findViewById(R.id.txt_exit).setOnClickListener(new MoreAppExitClickListener(this));
    }

    /**
     * Opens the developer's page in the store app, or its web page when there is no store app.
     * The developer name is the one VersionCheckCallback cached.
     */
    void openMoreApps() {
        // The default applies until VersionCheckCallback has stored a name.
        String developer = AppPreferences.getString(AppPreferences.developerKey, "", this);
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market scheme, which sends control to the web fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developer)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developer)));
        }
    }

    /**
     * The home screen's update dialog: Update opens this app's store page, Cancel closes it.
     */
    void showUpdateDialog() {
        // A fresh dialog is built on every call, and nothing keeps a reference to it.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Update Available");
        pDialog.setContentText("A new version of \n" + getString(R.string.app_name) + "\n is available. Please update to version");
        pDialog.setConfirmText("Update");
        // Update leaves the dialog open; getPackageName gives this app's own store id.
        pDialog.setConfirmClickListener(dialog -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))));
        pDialog.setCancelText("Cancel");
        // Cancel only dismisses the dialog; nothing else changes.
        pDialog.setCancelClickListener(dialog -> dialog.dismiss());
        pDialog.show();
    }

    /**
     * Asks whether to leave: yes closes this screen, no closes the dialog.
     */
    void showExitDialog() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Exit");
        pDialog.setContentText("Do you want to leave?");
        pDialog.setConfirmText("Yes");
        pDialog.setConfirmClickListener(dialog -> {
            // The dialog is dismissed before finish, so its window is not left attached to a
            // finishing activity.
            dialog.dismiss();
            finish();
        });
        pDialog.setCancelText("No");
        pDialog.setCancelClickListener(dialog -> dialog.dismiss());
        pDialog.show();
    }
}
