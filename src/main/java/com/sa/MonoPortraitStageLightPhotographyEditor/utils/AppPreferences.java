/*
 * Static helpers over the SharedPreferences file named by prefsName, storing string and boolean
 * values under the key constants below. Each call reopens the file in private mode and caches it
 * in prefs. Writes use commit, so they reach disk before the call returns.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Key strings are stored on disk, so changing any of them loses the values saved under the old
     * text.
     */
    public static String developerKey = "DEVELOPER";
    public static String emailKey = "EMAIL";
    public static String isFirstKey = "IS_FIST";
    public static String prefsName = "BackgroundEraser";
    public static String privacyPolicyKey = "PP";
    static SharedPreferences prefs;

    public static String getString(String key, String defaultValue, Context context) {
        prefs = context.getSharedPreferences(prefsName, 0);
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        prefs = context.getSharedPreferences(prefsName, 0);
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs = context.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    // Returns true only when a new value was written
    public static boolean putString(String key, String value, Context context) {
        if (value != null) {
            // The default used here is "", so writing an empty string for a missing key returns
            // false and stores nothing.
            if (getString(key, "", context).equals(value)) {
                return false;
            }

            prefs = context.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
            return true;
        } else {
            return false;
        }
    }
}
