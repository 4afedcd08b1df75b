/*
 * Provides what the tests share. There is one app-list server for the whole run, whose data file
 * is rewritten on each serveApps call. There is a looper wait bounded by a round count, and a
 * browser activity registered with the package manager. There is also a content provider
 * registered under the media store authority that hands out ids by path and records each call. A
 * test installs the provider before opening an activity that touches the media store. It then
 * reads the provider's public lists to check which ids and call extras the app used.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import appserver.AppListServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * What the tests share: the device's parts (the app's server on this machine, the media store)
 * and a wait for work that crosses threads.
 */
public final class TestSupport {
    /**
     * dataFile and serverUrl are set together on the first serveApps call; a null serverUrl means
     * the server has not started yet.
     */
    private static File dataFile;
    private static String serverUrl;

    private TestSupport() {
    }

    /**
     * Serves this data (apps by package id) from the server stand-in and publishes its address
     * through the remote config, as the console would. The server lives for the whole run because
     * HttpClientProvider keeps the first base URL.
     */
    public static synchronized String serveApps(String json) throws Exception {
        // Only the first call creates the temporary file and starts the server on it. Later calls
        // reuse both, so every call returns the same address.
        if (serverUrl == null) {
            dataFile = File.createTempFile("apps", ".json");
            serverUrl = new AppListServer(dataFile).start();
        }
        // The file's contents are replaced on every call, while the same running server keeps
        // pointing at this file.
        Files.write(dataFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The address is published again on each call, because a test may have published another
        // base_url value in between.
        FirebaseRemoteConfig.publish("base_url", serverUrl);
        return serverUrl;
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds costs no
        // idling. 400 rounds move the looper clock 4 s in 10 ms steps and sleep 6 s of real time
        // in 15 ms steps.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(15);
        }
        // The loop can also end by count, so the condition is checked once more before the test is
        // failed.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /**
     * Installs a web browser, the device's part: an activity for http and https links.
     */
    public static void installBrowser() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component only has to resolve view intents for web links. addActivityIfNotPresent
        // keeps repeated installs from adding it twice.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity only matches filters that have CATEGORY_DEFAULT, so without this
        // line the browser would never resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
    }

    /**
     * Gives Robolectric a media store, the device's part: each path gets an id when first asked
     * for, files written through it go to a temporary folder, and a delete request is answered
     * with a pending intent, as the system's provider does.
     */
    public static MediaStoreProvider installMediaStore() {
        // Robolectric creates the provider, runs onCreate, and registers it under the media store
        // authority. The instance is returned so the test can read paths and calls.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * An item's id is its position in paths plus one, so query, insert and openFile all agree on
     * numbering.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * This list is appended by both query (for a new path) and insert, and is never trimmed.
         */
        public final List<String> paths = new ArrayList<>();
        /**
         * Holds the extras of every call() in arrival order, so call number 0 is the first request
         * the app made.
         */
        public final List<Bundle> calls = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            // Only a single selection argument is treated as a path lookup. Any other query
            // returns the _ID column with no rows.
            if (args != null && args.length == 1) {
                if (!paths.contains(args[0])) {
                    paths.add(args[0]);
                }
                // The first path asked for gets id 1 and the second gets id 2. Asking for the
                // first path again returns 1 again.
                cursor.addRow(new Object[]{paths.indexOf(args[0]) + 1L});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The placeholder name uses the size before adding, and the returned id is the size
            // after adding. With two paths, this adds "inserted-2" and returns the uri with /3
            // appended.
            paths.add("inserted-" + paths.size());
            return Uri.withAppendedPath(uri, String.valueOf(paths.size()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is named by the uri's last segment in the cache folder, so writing and then
            // reading the same id reach the same file.
            File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            // parseMode turns "r", "w", "rw" and the like into open flags. Opening a missing file
            // read-only throws FileNotFoundException.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            calls.add(extras);
            Bundle result = new Bundle();
            // Every call answers with an immutable pending activity intent whose action is the
            // method name, stored under EXTRA_RESULT.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed whatever the arguments, and stores nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports one row deleted but removes no file and leaves paths unchanged.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }
    }
}
