/*
 * Lets the user segment a portrait out of a photo and optionally place it over a new background.
 * onCreate binds views, wires the two buttons and reads the starting image URI from the intent.
 * After 500 ms it calls loadAndShowImage, which shows a loading dialog, decodes the picture scaled
 * to the preview's parent size and sends it to the image segmentation analyzer. The analyzer
 * reports back through SuccessListener or FailureListener, which write foregroundBitmap and
 * compositeBitmap into this activity and close its dialog. The button listeners launch the
 * gallery, and onActivityResult either reloads the image or composes the foreground over a picked
 * background.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.callback.ProcessCallback;
import com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.util.BitmapUtils;
import com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.overlay.GraphicOverlay;

import java.io.IOException;

public class StillCutPhotoActivity extends AppCompatActivity implements ProcessCallback {

    private static String logTag = "CaptureImageFragment";

    /**
     * Size limits read from the preview's parent on first use; null means not yet read.
     */
    private Integer maxWidth;
    private Integer maxHeight;
    private Uri imageUri;
    private Uri backgroundImageUri;
    private Bitmap resizedBitmap;
    private Bitmap backgroundBitmap;
    private RelativeLayout cutButtonLayout;
    private RelativeLayout saveButtonLayout;
    private GraphicOverlay overlay;
    /**
     * Package-visible so the listener classes can read and replace them: foregroundBitmap holds
     * the analyzer's cut-out and compositeBitmap the image last produced from it.
     */
    ImageView previewPane;
    Bitmap foregroundBitmap;
    Bitmap compositeBitmap;

    /**
     * Replaced on every segmentation run and stopped in onDestroy.
     */
    private MLImageSegmentationAnalyzer analyzer;

    /**
     * Request codes passed to startActivityForResult by the two click listeners and matched in
     * onActivityResult.
     */
    int IMAGE_SELECT_CODE = 2001;
    int BACKGROUND_SELECT_CODE = 2002;

    /**
     * Must run after setContentView; the listeners, sizing and overlay code all dereference these
     * fields.
     */
    private void bindViews() {
        cutButtonLayout = findViewById(R.id.relativate_cut);
        saveButtonLayout = findViewById(R.id.relativate_save);
        previewPane = findViewById(R.id.previewPane);
        overlay = findViewById(R.id.previewOverlay);
    }

    /**
     * A picked main image replaces imageUri and reruns segmentation. For a background pick without
     * data it toasts and stops. Otherwise it reloads and resegments the current image, decodes the
     * background at the same target size and composes it at once. That composition uses whatever
     * foregroundBitmap is set at that moment, because the new segmentation result arrives later
     * through SuccessListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMAGE_SELECT_CODE && resultCode == RESULT_OK) {
            imageUri = data.getData();
            loadAndShowImage();
        } else if (requestCode == BACKGROUND_SELECT_CODE) {
            if (data == null) {
                Toast.makeText(getApplicationContext(), R.string.please_select_picture, Toast.LENGTH_SHORT).show();
                return;
            }
            backgroundImageUri = data.getData();
            loadAndShowImage();

            Pair<Integer, Integer> targetedSize = getTargetSize();
            int targetWidth = targetedSize.first;
            int targetHeight = targetedSize.second;
            backgroundBitmap = BitmapUtils.loadScaledBitmap(this, backgroundImageUri, targetWidth, targetHeight);
            composeWithBackground(backgroundBitmap);
        }
    }

    /**
     * Views must be bound before listeners are attached, since setClickListeners dereferences the
     * bound layouts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_still_cut);

        bindViews();

        setClickListeners();

        imageUri = Uri.parse(getIntent().getStringExtra("img_uri"));

        // The load is posted rather than called here because getTargetSize reads the parent view's
        // width and height, which are 0 until the view has been laid out.
        new Handler().postDelayed(new DelayedLoader(this), 500);
    }

    /**
     * Stops the analyzer, closes an open dialog, clears both URIs, recycles the four bitmaps and
     * clears the overlay.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (analyzer != null) {
            try {
                analyzer.stop();
            } catch (IOException e) {
                Log.e(logTag, "Stop analyzer failed: " + e.getMessage());
            }
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        imageUri = null;
        backgroundImageUri = null;

        // recycleBitmaps skips nulls and already-recycled bitmaps, so any of these may be unset.
        BitmapUtils.recycleBitmaps(resizedBitmap, backgroundBitmap, foregroundBitmap, compositeBitmap);

        if (overlay != null) {
            overlay.clear();
            overlay = null;
        }
    }


    /**
     * Untitled dialog with a transparent window and a zoom-in animation on its icon, 700 ms per
     * pass and repeated 500 times. It is closed by the segmentation listeners or by onDestroy.
     */
    public class LoadingDialog extends Dialog {
        public Activity activity;

        public LoadingDialog(Activity a) {
            super(a);
            this.activity = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.alert_dialog_loading);
            // Back presses cannot close it, so one of the listeners or onDestroy has to dismiss
            // it.
            setCancelable(false);
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .repeat(500)
                    .playOn(findViewById(R.id.splash_icon));

        }
    }

    /**
     * Public so the listeners can dismiss it; each showLoadingDialog call replaces it with a new
     * dialog.
     */
    public LoadingDialog loadingDialog;

    public void showLoadingDialog(Context context) {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Called by DelayedLoader and by onActivityResult. It decodes imageUri to fit the preview
     * parent's size, shows it, then starts segmentation, whose listeners close the dialog opened
     * here.
     */
    final void loadAndShowImage() {
        showLoadingDialog(StillCutPhotoActivity.this);
        if (imageUri == null) {
            return;
        }

        // Clear the overlay first
        overlay.clear();

        Pair<Integer, Integer> targetedSize = getTargetSize();
        int targetWidth = targetedSize.first;
        int targetHeight = targetedSize.second;

        // Decodes with subsampling, fits the image inside the target box keeping its aspect ratio,
        // and applies the file's EXIF rotation.
        resizedBitmap = BitmapUtils.loadScaledBitmap(this, imageUri, targetWidth, targetHeight);
        Log.i("imageSlicer", "resized image size width:" + resizedBitmap.getWidth() + ",height: " + resizedBitmap.getHeight());
        previewPane.setImageBitmap(resizedBitmap);

        processBitmap(resizedBitmap);
    }

    private boolean hasBitmap(Bitmap bitmap) {
        return bitmap != null;
    }

    /**
     * Needs both a segmented foreground and a background bitmap; otherwise it toasts and leaves
     * the preview unchanged. It sets the background as the view's background, draws the foreground
     * on top and copies the view's drawing cache into compositeBitmap, so both layers are captured
     * at the view's size.
     */
    private void composeWithBackground(Bitmap backgroundBitmap) {
        if (!hasBitmap(foregroundBitmap) || !hasBitmap(backgroundBitmap)) {
            Toast.makeText(getApplicationContext(), R.string.please_select_picture, Toast.LENGTH_SHORT).show();
            return;
        }

        BitmapDrawable background = new BitmapDrawable(backgroundBitmap);

        // The cache must be on before getDrawingCache below; it is switched off again once the
        // bitmap has been taken from it.
        previewPane.setDrawingCacheEnabled(true);

        // Set the background
        previewPane.setBackground(background);
        previewPane.setImageBitmap(foregroundBitmap); // Replace the image with transparent pixels

        // Create a bitmap of the frame with the foreground people cut out
        compositeBitmap = Bitmap.createBitmap(previewPane.getDrawingCache());
        previewPane.setDrawingCacheEnabled(false);
    }

    /**
     * Used by FailureListener and by SuccessListener when the result is null.
     */
    final void showError() {
        Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call stops the previous analyzer and builds a new one. The result is delivered
     * asynchronously to the listeners.
     */
    private void runSegmentation(Bitmap bitmap) {
        if (analyzer != null) {
            try {
                analyzer.stop();
            } catch (IOException e) {
                Log.e(logTag, "Stop analyzer failed: " + e.getMessage());
            }
        }
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        // With a null bitmap the analyzer has already been replaced, but no task is started and
        // only a toast is shown.
        if (hasBitmap(bitmap)) {
            MLFrame frame = new MLFrame.Creator()
                    .setBitmap(bitmap)
                    .create();

            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
            // Both listeners run after this method returns and update this activity's fields and
            // dialog.
            task.addOnSuccessListener(new SuccessListener(this));
            task.addOnFailureListener(new FailureListener(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.please_select_picture, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks imageUri rather than the bitmap; runSegmentation checks the bitmap separately.
     */
    void processBitmap(Bitmap bitmap) {
        if (imageUri == null) {
            Toast.makeText(getApplicationContext(), R.string.please_select_picture, Toast.LENGTH_SHORT).show();
            return;
        }
        runSegmentation(bitmap);
    }

    /**
     * The first value read is kept for the rest of the activity, so later layout changes do not
     * update it.
     */
    private Integer getMaxWidth() {
        if (maxWidth == null) {
            // Computed lazily from the width of the preview's parent view.
            View parent = (View) previewPane.getParent();
            maxWidth = parent.getWidth();
        }

        return maxWidth;
    }

    private Integer getMaxHeight() {
        if (maxHeight == null) {
            // Computed lazily from the height of the preview's parent view.
            View parent = (View) previewPane.getParent();
            maxHeight = parent.getHeight();
        }

        return maxHeight;
    }

    /**
     * Example: a 1080x1500 parent yields (1080, 1500), the box that loadScaledBitmap fits decoded
     * images into.
     */
    private Pair<Integer, Integer> getTargetSize() {
        Integer targetWidth;
        Integer targetHeight;

        targetWidth = getMaxWidth();
        targetHeight = getMaxHeight();

        Log.i(logTag, "height:" + targetHeight + ",width:" + targetWidth);

        return new Pair<>(targetWidth, targetHeight);
    }

    /**
     * The cut button picks a new main image; the save button picks a background.
     */
    private void setClickListeners() {
        cutButtonLayout.setOnClickListener(new CutClickListener(this));
        saveButtonLayout.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Stores the current image URI and, only when already read, the size limits; limits that are
     * still null are left out of the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_IMAGE_URI", imageUri);

        if (maxWidth != null) {
            outState.putInt("KEY_IMAGE_MAX_WIDTH", maxWidth);
        }

        if (maxHeight != null) {
            outState.putInt("KEY_IMAGE_MAX_HEIGHT", maxHeight);
        }
    }
}
