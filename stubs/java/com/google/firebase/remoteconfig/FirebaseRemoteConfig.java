// Stand-in for Firebase Remote Config: the console's side is publish(key, value), called by whoever
// runs the app; fetchAndActivate() takes the values published so far on the main looper.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final Map<String, String> published = new HashMap<>();
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** The console's side: publishes a value for the next fetch. */
    public static void publish(String key, String value) {
        synchronized (published) {
            published.put(key, value);
        }
    }

    /** Activates the published values on the main looper; the result is true when they changed. */
    public Task<Boolean> fetchAndActivate() {
        final Task<Boolean> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean changed;
            synchronized (published) {
                changed = !active.equals(published);
                active.clear();
                active.putAll(published);
            }
            // The task always succeeds here. The SDK's fetch can fail, for example offline or when
            // throttled.
            task.setResult(changed);
        });
        return task;
    }

    /** The activated value, or "" when there is none. */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
