/*
 * Shares a saved image. On a tap the file is decoded to a bitmap and inserted into the MediaStore
 * images collection with the title "temp". The returned content Uri is then sent with ACTION_SEND
 * as image/png through a chooser.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final SaveAdapter adapter;
    final File file;

    ShareClickListener(SaveAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(this.file.getAbsolutePath(), options);
        // insertImage adds a new MediaStore entry on every tap, so sharing the same file twice
        // creates two entries.
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(this.adapter.activity.getContentResolver(), bitmap, "temp", null));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        this.adapter.activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
