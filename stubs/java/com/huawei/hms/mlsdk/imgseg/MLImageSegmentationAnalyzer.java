// Stand-in for HMS ML Kit's image segmentation analyzer (its model cannot be had): keys out a
// plain background. Pixels near the mean colour of the border pixels become transparent.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    /** Largest RGB distance from the border colour that still counts as background. */
    private static final int KEY_DISTANCE = 60;

    /**
     * Answers on the main looper with an ARGB_8888 copy whose background is transparent, or fails
     * when every pixel is background.
     */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame.getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    int p = pixels[y * w + x];
                    r += Color.red(p);
                    g += Color.green(p);
                    b += Color.blue(p);
                    n++;
                }
            }
        }
        int kept = 0;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            long dr = Color.red(p) - r / n, dg = Color.green(p) - g / n, db = Color.blue(p) - b / n;
            if (dr * dr + dg * dg + db * db <= KEY_DISTANCE * KEY_DISTANCE) {
                pixels[i] = Color.TRANSPARENT;
            } else {
                kept++;
            }
        }

        Task<MLImageSegmentation> task = new Task<>();
        if (kept == 0) {
            task.complete(null, new Exception("No foreground found"));
        } else {
            Bitmap foreground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            foreground.setPixels(pixels, 0, w, 0, 0, w, h);
            task.complete(new MLImageSegmentation(foreground), null);
        }
        return task;
    }

    /**
     * Releases nothing here, unlike HMS ML Kit, where stop frees the analyzer's resources.
     */
    public void stop() throws IOException {
    }
}
