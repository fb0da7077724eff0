package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the app's saved strings.
 */
public class PreferencesUtils {

    private static PreferencesUtils preferencesUtils;
    private final SharedPreferences sp;

    private PreferencesUtils(Context context) {
        // A single "config" file, private to this app.
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static PreferencesUtils get(Context context) {
        if (preferencesUtils == null) {
            // The application context keeps the single instance from holding an activity. Contexts
            // passed on later calls are ignored.
            preferencesUtils = new PreferencesUtils(context.getApplicationContext());
        }
        return preferencesUtils;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        // apply writes to disk in the background, but the new value can be read at once.
        sp.edit().putString(key, value).apply();
    }

    /**
     * null when nothing is saved
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }
}
