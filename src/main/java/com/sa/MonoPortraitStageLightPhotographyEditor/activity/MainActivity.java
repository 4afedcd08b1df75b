/*
 * Runs the editor screen. onCreate shows the cut-out and wires the buttons. The premium dialog
 * leads to a rewarded ad, whose outcome comes back through the AdCallback methods. The save button
 * captures frameMainAll into SaveImageTask, which writes the file off the main thread, then on the
 * main thread starts the media scan and opens ImageSaveActivity. Back presses go through
 * exitPressed, which ClearExitFlagTask resets.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Editor screen. It shows the cut-out passed as JPEG bytes in the "image" extra and saves what
 * frameMainAll shows into the album folder.
 */
public class MainActivity extends AppCompatActivity implements AdManager.AdCallback {
    FrameLayout frameMainAll;
    View mainDialogLayout;
    View saveButton;
    Dialog premiumDialog;
    /**
     * Set by the first back press and cleared by ClearExitFlagTask, both on the main thread.
     */
    boolean exitPressed;
    /**
     * Replaced by each successful save; MediaScanListener is given the path to scan.
     */
    MediaScannerConnection mediaScanner;

    /**
     * The folder every saved picture goes into; SaveActivity lists it.
     */
    static File getAlbumFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
    }

    /**
     * Draws the view as it is laid out now into a new bitmap.
     */
    static Bitmap captureView(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        frameMainAll = findViewById(R.id.frameMainAll);
        mainDialogLayout = findViewById(R.id.mainDialogLayout);
        saveButton = findViewById(R.id.btn_save);

        // When the extra is absent the image view keeps what the layout gave it; bytes that do not
        // decode give a null bitmap.
        byte[] image = getIntent().getByteArrayExtra("image");
        if (image != null) {
            ((ImageView) findViewById(R.id.img_main)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }

        // The rewarded ad reports to this screen, so the callback must be set before it can show.
        MyApplication.getInstance().adManager.setCallback(this);

        saveButton.setOnClickListener(new MainSaveClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new MainBackClickListener(this));
        findViewById(R.id.btn_premium).setOnClickListener(new MainExitClickListener(this));
        findViewById(R.id.btn_remove_ads).setOnClickListener(new MainRateClickListener(this));
        ((BubbleNavigationLinearView) findViewById(R.id.bubbleNavigation))
                .setNavigationChangeListener(new MainBubbleNavListener(this));
    }

    void showPremiumDialog() {
        // A new dialog is built each time and stored so MainRewardedAdClickListener can dismiss
        // it.
        premiumDialog = new Dialog(this);
        // The no-title feature must be requested before setContentView adds the content.
        premiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        premiumDialog.setContentView(R.layout.dialog_premium);
        premiumDialog.findViewById(R.id.txt_close).setOnClickListener(new DismissClickListener(this));
        premiumDialog.findViewById(R.id.txt_watch).setOnClickListener(new MainRewardedAdClickListener(this));
        premiumDialog.show();
    }

    /**
     * The first press only warns; a second one before ClearExitFlagTask runs leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (exitPressed) {
            super.onBackPressed();
            return;
        }
        exitPressed = true;
        Toast.makeText(this, "Press back again to leave", Toast.LENGTH_SHORT).show();
        // 2000 ms is the window for the second press; the task is posted to the main looper, the
        // same thread that reads the flag.
        new Handler(Looper.getMainLooper()).postDelayed(new ClearExitFlagTask(this), 2000);
    }

    @Override
    public void onRewardClosed() {
        Toast.makeText(this, "Ad closed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardFailed() {
        Toast.makeText(this, "Ad not available, try again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedLoaded() {
        // RewardedAdShowListener calls this when the user earns the reward, hence the thank-you.
        Toast.makeText(this, "Thanks for watching", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the picture into the album folder, scans it into the media store and opens
     * ImageSaveActivity on it. The flag picks PNG over JPEG.
     */
    class SaveImageTask extends AsyncTask<Void, Void, String> {
        final Bitmap bitmap;
        final boolean png;

        SaveImageTask(Bitmap bitmap, boolean png) {
            this.bitmap = bitmap;
            this.png = png;
        }

        @Override
        protected String doInBackground(Void... voids) {
            File folder = getAlbumFolder(MainActivity.this);
            // The result of mkdirs is ignored; if the folder can't be made, opening the stream
            // throws and the task returns null.
            folder.mkdirs();
            // The name is IMG_ plus the current time in milliseconds, with .png or .jpg chosen by
            // the flag.
            File file = new File(folder, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality; PNG is lossless and does not use it.
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                // Null tells onPostExecute that the save failed.
                return null;
            }
            return file.getAbsolutePath();
        }

        @Override
        protected void onPostExecute(String path) {
            if (path == null) {
                Toast.makeText(MainActivity.this, "Save failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // onPostExecute runs on the main thread, so the scan and the next screen both start
            // from there, and the scan goes on alongside ImageSaveActivity.
            mediaScanner = new MediaScannerConnection(MainActivity.this, new MediaScanListener(MainActivity.this, path));
            mediaScanner.connect();
            Intent intent = new Intent(MainActivity.this, ImageSaveActivity.class);
            // ImageSaveActivity finds the saved file's absolute path under this key.
            intent.putExtra("link_photo_es", path);
            startActivity(intent);
        }
    }
}
