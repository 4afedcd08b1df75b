/*
 * Decodes an image from a content URI into a bitmap that fits a target box. loadScaledBitmap
 * resolves the URI to a file path and first reads only the image bounds. It decodes with the
 * sample size from calculateInSampleSize, scales the result inside the box with scaleBitmap
 * keeping the aspect ratio, then rotates it to the file's EXIF orientation. recycleBitmaps
 * releases any number of bitmaps.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.firebaseMlKit.visionnew.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.sa.MonoPortraitStageLightPhotographyEditor.utils.FilePathUtils;

import java.io.IOException;

/**
 * Utility class to scale and rotate bitmap.
 */
public class BitmapUtils {

    /**
     * Example: a 4000x3000 image for a 1000x1000 box gives a height ratio of 3 and a width ratio
     * of 4, so 4 is used. An image already within the box keeps 1. A target of 0 makes the float
     * division infinite, and Math.round then yields Integer.MAX_VALUE.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int imgHeight = options.outHeight;
        final int imgWidth = options.outWidth;
        int inSampleSize = 1;

        if (imgHeight > reqHeight || imgWidth > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) imgHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) imgWidth / (float) reqWidth);

            // Choose the larger ratio as inSampleSize value.
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * Returns 0 for normal, missing or unreadable orientation and for the flip and transpose
     * values, which match no case below.
     */
    public static int getRotationDegrees(String imgPath) {
        int rotationDegrees = 0;

        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    rotationDegrees = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    rotationDegrees = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    rotationDegrees = 270;
                    break;
                }
            }
        } catch (IOException e) {
            Log.e("BitmapUtils", "Failed to get rotation: " + e.getMessage());
        }

        return rotationDegrees;
    }

    /**
     * The first decode only fills outWidth and outHeight, so the sample size is chosen before any
     * pixels are loaded.
     */
    public static Bitmap loadScaledBitmap(Activity activity, Uri imageUri, int targetWidth, int targetHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        String imgPath = FilePathUtils.getPath(activity, imageUri);
        BitmapFactory.decodeFile(imgPath, options);

        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        Bitmap scaledBitmap = scaleBitmap(bitmap, targetWidth, targetHeight);


        // Rotation comes after scaling, so a 90 or 270 degree turn swaps the fitted dimensions;
        // for example, 1000x750 becomes 750x1000.
        return rotateBitmap(scaledBitmap, getRotationDegrees(imgPath));
    }

    /**
     * If creating the rotated copy runs out of memory, the unrotated input is returned instead.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees) {
        Matrix rotationMatrix = new Matrix();
        rotationMatrix.postRotate(rotationDegrees);

        Bitmap rotatedBitmap = null;
        try {
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
        } catch (OutOfMemoryError e) {
            Log.e("BitmapUtils", "Failed to rotate bitmap: " + e.getMessage());
        }

        return rotatedBitmap == null ? bitmap : rotatedBitmap;
    }

    /**
     * Divides by the larger ratio so both sides fit, and scales up as well as down. Example:
     * 2000x1500 into 1000x1000 gives factors 2.0 and 1.5, so the result is 1000x750, while 500x400
     * gives 0.5 and 0.4 and becomes 1000x800.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        float widthScaleFactor = (float) bitmap.getWidth() / (float) targetWidth;
        float heightScaleFactor = (float) bitmap.getHeight() / (float) targetHeight;
        float scaleFactor = Math.max(widthScaleFactor, heightScaleFactor);

        int newWidth = (int) (bitmap.getWidth() / scaleFactor);
        int newHeight = (int) (bitmap.getHeight() / scaleFactor);

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Skips null and already-recycled entries, so callers can pass fields that were never set.
     */
    public static void recycleBitmaps(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
