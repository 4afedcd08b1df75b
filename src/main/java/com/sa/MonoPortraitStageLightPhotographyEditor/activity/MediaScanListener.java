/*
 * Scans one file path through MainActivity's shared mediaScanner. Once the connection is up, it
 * requests a scan of the path with no MIME type, and when the scan completes it disconnects that
 * scanner. The activity must assign mediaScanner before connecting, since both callbacks read that
 * field.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
        final String filePath;
        final MainActivity activity;

        MediaScanListener(MainActivity mainActivity, String str) {
            activity = mainActivity;
            filePath = str;
        }

        @Override
        public void onMediaScannerConnected() {
            activity.mediaScanner.scanFile(filePath, null);
            Log.i("msClient obj", "connection established");
        }

        @Override
        public void onScanCompleted(String str, Uri uri) {
            activity.mediaScanner.disconnect();
            Log.i("msClient obj", "scan completed");
        }
    }
