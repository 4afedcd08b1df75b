/*
 * Reads the consent flag from its own SharedPreferences file, separate from AppPreferences.
 * AdManager asks for isPersonalizedKey with a default of false, so ads stay non-personalized until
 * true is stored.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentPreferences {
    public static String isPersonalizedKey = "IS_PERSONOLIZED";
    public static String prefsName = "DingoChatAppConcent";
    static SharedPreferences prefs;

    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        prefs = context.getSharedPreferences(prefsName, 0);
        return prefs.getBoolean(key, defaultValue);
    }
}
