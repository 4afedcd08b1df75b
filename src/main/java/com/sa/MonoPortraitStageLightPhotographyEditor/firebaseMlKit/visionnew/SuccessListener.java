/*
 * Handles a finished segmentation. It stores the cut-out foreground on the parent activity and
 * shows it, encodes it as a JPEG byte array and starts MainActivity with that array as the "image"
 * extra. It then closes the parent activity and asks the app's ad manager to show an interstitial.
 * A null result leads to the activity's error toast instead.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.activity.MainActivity;

import java.io.ByteArrayOutputStream;

class SuccessListener implements OnSuccessListener<MLImageSegmentation> {
    final StillCutPhotoActivity activity;

    SuccessListener(StillCutPhotoActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(MLImageSegmentation mlImageSegmentation) {
        // The dialog is dismissed first, so it closes on both the result path and the null path.
        activity.loadingDialog.dismiss();
        if (mlImageSegmentation != null) {
            activity.foregroundBitmap = mlImageSegmentation.getForeground();
            activity.previewPane.setImageBitmap(activity.foregroundBitmap);
            // Reads the bitmap back from the preview's drawable, which setImageBitmap just set to
            // the foreground.
            activity.compositeBitmap = ((BitmapDrawable) activity.previewPane.getDrawable()).getBitmap();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Quality 100 is JPEG's highest setting; the whole encoded image then travels inside
            // the intent as bytes.
            activity.compositeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("image", byteArray);
            activity.startActivity(intent);
            activity.finish();
            MyApplication.getInstance().adManager.showInterstitial();
            return;
        }
        activity.showError();
    }
}
