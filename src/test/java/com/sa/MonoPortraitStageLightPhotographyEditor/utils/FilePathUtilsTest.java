/*
 * Registers RowProvider under the authorities that FilePathUtils.getPath queries, so each lookup
 * gets a one-row cursor, and checks the path returned and, in one case, which Uri was asked. One
 * test lowers Build.VERSION.SDK_INT to 22 and restores it in a finally block, because the field is
 * static and later tests would see the change. The last test feeds a stream that fails partway to
 * show that a broken copy yields null.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** How a picked image's Uri becomes a path that the cut-out screen decodes. */
@RunWith(RobolectricTestRunner.class)
public class FilePathUtilsTest {
    private static final String DOWNLOAD_DOCUMENTS = "com.android.providers.downloads.documents";
    private final Context context = RuntimeEnvironment.getApplication();

    /** A provider, the device's part, that answers each query with one row of these columns. */
    public static class RowProvider extends ContentProvider {
        /**
         * Column to value of the single row that every query returns.
         */
        final Map<String, Object> row = new HashMap<>();
        /**
         * Uri of the latest query, for tests that check where getPath looked.
         */
        Uri asked;

        /**
         * Adds or overwrites a column and returns this, so columns chain.
         */
        RowProvider with(String column, Object value) {
            row.put(column, value);
            return this;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            asked = uri;
            // With no projection the row's own columns are used; a requested column the row lacks
            // comes back null. Selection and sort are ignored, so the row comes back whatever
            // getPath filters on.
            String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returns true so the provider counts as loaded; the other operations do nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static RowProvider provider(String authority) {
        // Robolectric builds, registers and returns the provider, so a test can fill its row
        // afterwards.
        return Robolectric.setupContentProvider(RowProvider.class, authority);
    }

    /** A media document of a type other than image, video or audio is found in the files table. */
    @Test
    public void otherMediaDocumentIsLookedUpInTheFilesTable() {
        // "document:7" has type "document", not image, video or audio.
        RowProvider media = provider(MediaStore.AUTHORITY).with("_data", "/pictures/7.png");
        Uri picked = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "document:7");
        assertEquals("/pictures/7.png", FilePathUtils.getPath(context, picked));
        // The lookup went to the external files table rather than an image table.
        assertEquals(MediaStore.Files.getContentUri("external"), media.asked);
    }

    /** A download that is not in the Download folder under its display name is found by its id. */
    @Test
    public void downloadElsewhereIsFoundByItsId() {
        // Only a display name is offered, no _data column.
        provider(DOWNLOAD_DOCUMENTS).with("_display_name", "a.png");
        // The raw: id carries the full path in the trip subfolder, which must win over Download
        // plus a.png.
        Uri picked = DocumentsContract.buildDocumentUri(DOWNLOAD_DOCUMENTS, "raw:/sdcard/Download/trip/a.png");
        assertEquals("/sdcard/Download/trip/a.png", FilePathUtils.getPath(context, picked));
    }

    /** Before API 23, a download with a non-numeric id is not taken for the one asked before it. */
    @Test
    public void oldDownloadWithTextIdIsNotTheEarlierOne() {
        // "downloads" answers the numeric-id lookup; the documents provider itself answers with
        // msf.png.
        provider("downloads").with("_data", "/Download/5.png");
        provider(DOWNLOAD_DOCUMENTS).with("_data", "/Download/msf.png");
        int sdk = Build.VERSION.SDK_INT;
        // Pretends API 22 so getPath takes its pre-23 download branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertEquals("/Download/5.png", FilePathUtils.getPath(context, DocumentsContract.buildDocumentUri(DOWNLOAD_DOCUMENTS, "5")));
            // "msf:6" is not a number, so the earlier 5.png must not come back; the documents
            // provider's own row answers.
            assertEquals("/Download/msf.png", FilePathUtils.getPath(context, DocumentsContract.buildDocumentUri(DOWNLOAD_DOCUMENTS, "msf:6")));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** A copy that breaks off midway, from a cloud drive or any other provider, gives no path. */
    @Test
    public void copyThatFailsGivesNoPath() {
        Uri drive = Uri.parse("content://com.google.android.apps.docs.storage/document/1");
        Uri other = Uri.parse("content://files.app/photo/1");
        for (Uri uri : new Uri[]{drive, other}) {
            // The row claims 20 bytes, but the stream below gives only 10.
            provider(uri.getAuthority()).with("_display_name", "a.png").with("_size", 20L);
            shadowOf(context.getContentResolver()).registerInputStream(uri, new InputStream() {
                int left = 10;

                @Override
                public int read() throws IOException {
                    // Returns 1 ten times, then throws, breaking the copy halfway.
                    if (left-- > 0) {
                        return 1;
                    }
                    throw new IOException();
                }
            });
            assertNull(FilePathUtils.getPath(context, uri));
        }
    }
}
