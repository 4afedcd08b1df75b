/*
 * getPath picks a strategy by the Uri's authority first and its scheme second. Storage-document
 * ids are mapped onto mounted volume paths, download ids are resolved by display name or through
 * the downloads provider, and media-document ids are looked up in MediaStore by _id. Uris matched
 * by isGoogleDriveUri and isWhatsAppUri have their content copied into cache or files storage.
 * Other content Uris are copied on API 29 and above and queried for the _data column below it. The
 * order of checks matters: a Uri whose authority matches an earlier helper never reaches the
 * scheme tests.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Turns a content or file Uri into a filesystem path, copying the data into app storage where no
 * path can be read. Returns null when no branch matches or a copy fails.
 */
public class FilePathUtils {
    /**
     * Written and read only within one call of the pre-API 23 downloads branch, which sets it to
     * null first.
     */
    private static Uri lastDownloadUri;

    @SuppressLint({"NewApi"})
    public static String getPath(Context context, Uri uri) {
        // Document-provider Uris exist from API 19. Below that, only the isWhatsAppUri copy and a
        // direct _data query are tried.
        boolean isKitKat = Build.VERSION.SDK_INT >= 19;
        if (isKitKat) {
            if (isExternalStorageUri(uri)) {
                // The id is split at colons into a volume and a relative path; for example,
                // "primary:DCIM/a.jpg" gives "primary" and "DCIM/a.jpg".
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String storagePath = resolveStoragePath(split);
                if (!storagePath.isEmpty()) {
                    return storagePath;
                }
                return null;
            }

            if (isDownloadsUri(uri)) {
                // From API 23, the display name is tried first and the document id second.
                if (Build.VERSION.SDK_INT >= 23) {
                    Cursor cursor = null;
                    // First try the display name inside the public Download folder
                    nameLookup:
                    {
                        String downloadPath;
                        boolean empty;
                        try {
                            // Only the display-name column is requested. A null cursor or an empty
                            // result breaks out of nameLookup to the id lookups.
                            cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                            if (cursor == null || !cursor.moveToFirst()) {
                                break nameLookup;
                            }

                            String fileName = cursor.getString(0);
                            // Built from the display name; taken only if the file exists there.
                            downloadPath = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                            empty = TextUtils.isEmpty(downloadPath);
                        } catch (Throwable e) {
                            if (cursor != null) {
                                cursor.close();
                            }

                            // The cursor is closed before any query exception is rethrown to
                            // getPath's caller.
                            throw e;
                        }

                        // The file must exist under the public Download folder; for example,
                        // display name "a.jpg" is checked as <external storage>/Download/a.jpg.
                        // Otherwise control falls through to the id lookups.
                        if (!empty && fileExists(downloadPath)) {
                            if (cursor != null) {
                                cursor.close();
                            }

                            return downloadPath;
                        }
                    }

                    // Reached when the name query gave no row or no existing file; the cursor is
                    // closed before the id lookups.
                    if (cursor != null) {
                        cursor.close();
                    }

                    String documentId = DocumentsContract.getDocumentId(uri);
                    if (!TextUtils.isEmpty(documentId)) {
                        // For a "raw:" id, the rest of the id is returned as the path; for
                        // example, "raw:/storage/x.pdf" gives "/storage/x.pdf".
                        if (documentId.startsWith("raw:")) {
                            return documentId.replaceFirst("raw:", "");
                        }

                        String[] contentUriPrefixes = {"content://downloads/public_downloads", "content://downloads/my_downloads"};
                        if (contentUriPrefixes.length > 0) {
                            String contentUriPrefix = contentUriPrefixes[0];

                            try {
                                return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(documentId)), null, null);
                            } catch (NumberFormatException e) {
                                String path = uri.getPath();
                                path = path.replaceFirst("^/document/raw:", "");
                                path = path.replaceFirst("^raw:", "");
                                return path;
                            }
                        }
                    }
                } else {
                    // Below API 23 the id is used as is. A non-numeric id is logged and leaves
                    // lastDownloadUri null, so control goes on to the later checks.
                    String documentId = DocumentsContract.getDocumentId(uri);
                    if (documentId.startsWith("raw:")) {
                        documentId = documentId.replaceFirst("raw:", "");
                        return documentId;
                    }

                    lastDownloadUri = null;
                    try {
                        lastDownloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    if (lastDownloadUri != null) {
                        return queryDataColumn(context, lastDownloadUri, null, null);
                    }
                }
            }

            if (isMediaDocumentUri(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // split[0] picks the MediaStore table and split[1] is the row id; for example,
                // "image:57" queries the images table with _id=57.
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // Any other type, such as "document", is in the files table under the same id.
                    contentUri = MediaStore.Files.getContentUri("external");
                }

                return queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }

            if (isGoogleDriveUri(uri)) {
                // These Uris are not queried for _data; their bytes are copied into the cache
                // directory instead.
                return copyToCache(context, uri);
            }

            if (isWhatsAppUri(uri)) {
                return copyWhatsAppMedia(context, uri);
            }

            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri)) {
                    return uri.getLastPathSegment();
                }

                if (isGoogleDriveUri(uri)) {
                    return copyToCache(context, uri);
                }

                // From API 29 the content is copied to files/userfiles and the copy's path is
                // returned; older releases read the _data column.
                return Build.VERSION.SDK_INT >= 29 ? copyToFilesDir(context, uri, "userfiles") : queryDataColumn(context, uri, null, null);
            }

            // A file Uri already holds a filesystem path.
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }

            return null;
        } else if (isWhatsAppUri(uri)) {
            return copyWhatsAppMedia(context, uri);
        } else {
            // Path used before API 19. A null cursor or a missing _data column throws inside the
            // try, where it is logged, and null is returned.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                String[] projection = new String[]{"_data"};

                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, projection, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    if (cursor.moveToFirst()) {
                        return cursor.getString(columnIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            return null;
        }
    }

    private static boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsUri(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocumentUri(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isGoogleDriveUri(Uri uri) {
        return "com.google.android.apps.docs.storage".equals(uri.getAuthority()) || "com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority());
    }

    public static boolean isWhatsAppUri(Uri uri) {
        return "com.whatsapp.provider.media".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Returns the _data column of the first matching row, or null when the provider gives no
     * cursor or no rows. A missing column throws IllegalArgumentException from
     * getColumnIndexOrThrow, and that exception reaches the caller.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = "_data";
        String[] projection = new String[]{column};
        Cursor cursor = null;

        String result;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            int columnIndex = cursor.getColumnIndexOrThrow(column);
            result = cursor.getString(columnIndex);
        } finally {
            // The finally block closes the cursor on every exit, including the early null return.
            if (cursor != null) {
                cursor.close();
            }

        }

        return result;
    }

    /**
     * Copies the Uri's content into the cache directory under its display name. Returns null when
     * copying threw.
     */
    private static String copyToCache(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex("_display_name");
        int sizeIndex = cursor.getColumnIndex("_size");
        cursor.moveToFirst();
        String name = cursor.getString(nameIndex);
        Long.toString(cursor.getLong(sizeIndex));
        cursor.close();
        // Keep only the last path segment so the name cannot leave the cache folder
        File file = new File(context.getCacheDir(), new File(name).getName());

        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            // The buffer size is the stream's available() estimate clamped between 1 KiB and 1
            // MiB; for example, 0 gives 1024 bytes and 5,000,000 gives 1,048,576.
            byte[] buffer = new byte[Math.max(1024, Math.min(inputStream.available(), 1048576))];

            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            Log.e("File Size", "Size " + file.length());
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            // Any failure returns null, including a failure to open the stream; a file that was
            // already created is not removed.
            Log.e("Exception", String.valueOf(e));
            return null;
        }

        return file.getPath();
    }

    private static String copyWhatsAppMedia(Context context, Uri uri) {
        return copyToFilesDir(context, uri, "whatsapp");
    }

    /**
     * Copies into files/<folderName>, or straight into files when folderName is empty. A file with
     * the same name is overwritten. Returns null when copying threw.
     */
    private static String copyToFilesDir(Context context, Uri uri, String folderName) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
        int nameIndex = cursor.getColumnIndex("_display_name");
        int sizeIndex = cursor.getColumnIndex("_size");
        cursor.moveToFirst();
        String name = cursor.getString(nameIndex);
        // Keep only the last path segment so the name cannot leave the target folder
        if (name != null) {
            name = new File(name).getName();
        }
        long size = cursor.getLong(sizeIndex);
        Long.toString(size);
        cursor.close();
        File file;
        // folderName must not be null, since equals is called on it; the callers here pass
        // "whatsapp" or "userfiles".
        if (!folderName.equals("")) {
            File folder = new File(context.getFilesDir() + "/" + folderName);
            if (!folder.exists()) {
                // mkdir makes one level under getFilesDir, which the platform creates when it is
                // requested.
                folder.mkdir();
            }

            // String concatenation turns a null display name into the file name "null", which
            // gives files/whatsapp/null.
            file = new File(context.getFilesDir() + "/" + folderName + "/" + name);
        } else {
            file = new File(context.getFilesDir() + "/" + name);
        }

        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            // Copies in 1 KiB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];

            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.e("Exception", String.valueOf(e));
            return null;
        }

        return file.getPath();
    }

    /**
     * Tries primary storage for "primary" ids, the volume's own folder under /storage for others,
     * then SECONDARY_STORAGE, then EXTERNAL_STORAGE. The last candidate is returned whether or not
     * it exists.
     */
    private static String resolveStoragePath(String[] split) {
        // split must have at least two parts; an id with no colon makes split[1] throw
        // ArrayIndexOutOfBoundsException.
        String type = split[0];
        String relativePath = "/" + split[1];
        if ("primary".equalsIgnoreCase(type)) {
            String primaryPath = Environment.getExternalStorageDirectory() + relativePath;
            if (fileExists(primaryPath)) {
                return primaryPath;
            }
        } else if (fileExists("/storage/" + type + relativePath)) {
            return "/storage/" + type + relativePath;
        }

        // System.getenv returns null for an unset variable, and concatenation turns that into a
        // path starting with "null/". Such a path normally does not exist, so the next fallback is
        // used.
        String secondaryPath = System.getenv("SECONDARY_STORAGE") + relativePath;
        if (fileExists(secondaryPath)) {
            return secondaryPath;
        } else {
            // Returned without an existence check; when EXTERNAL_STORAGE is unset, this is "null"
            // followed by the relative path.
            String externalPath = System.getenv("EXTERNAL_STORAGE") + relativePath;
            return externalPath;
        }
    }

    private static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }
}
