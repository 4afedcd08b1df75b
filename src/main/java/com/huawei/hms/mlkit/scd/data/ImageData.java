/*
 * Builds the frame object the native detector reads: createFromFrame copies the given fields in,
 * and when a frame has a bitmap but no bytes it first turns the bitmap into packed luma.
 */
package com.huawei.hms.mlkit.scd.data;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * One frame as the native code reads it: 8-bit luma bytes, row by row, the first stride * height
 * of them being the picture (for NV21 that is its Y plane).
 */
@KeepOriginal
public class ImageData {
  public byte[] data;
  public int width;
  public int height;
  public long timeStamp;
  public int format;
  public int stride;
  public int rotation;

  /**
   * A frame without bytes but with a bitmap takes the bitmap's luma, one byte a pixel, and its
   * size.
   */
  public static ImageData createFromFrame(byte[] bytes, int width, int height, long timeStamp, int format,
      int stride, int rotation, Bitmap bitmap) {
    ImageData imageData = new ImageData();
    if (bytes == null && bitmap != null) {
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      // Rows of the converted bytes are packed with no padding, so each row starts exactly width
      // bytes after the last.
      stride = width;
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      bytes = new byte[pixels.length];
      for (int i = 0; i < pixels.length; i++) {
        int c = pixels[i];
        // The weights sum to 1000, so the result stays in 0 to 255: a white pixel gives 255 * 1000
        // / 1000 = 255 (stored as byte -1), and pure red gives 76245 / 1000 = 76.
        bytes[i] = (byte) ((299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000);
      }
    }
    imageData.data = bytes;
    imageData.width = width;
    imageData.height = height;
    imageData.timeStamp = timeStamp;
    imageData.format = format;
    imageData.stride = stride;
    imageData.rotation = rotation;
    return imageData;
  }
}
