/*
 * Singleton wrapper around one private SharedPreferences file. initialize must run before
 * getInstance, which throws IllegalStateException otherwise. Writes use apply, so the value is
 * visible in memory at once and reaches disk asynchronously.
 */
package com.teltario.customframework.custom.b;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    private static SharedPrefsHelper instance;

    private SharedPreferences prefs;

    private SharedPrefsHelper(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        prefs = context.getSharedPreferences("com.teltario.customframework", Context.MODE_PRIVATE);
    }

    public static SharedPrefsHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SharedPrefsHelper is not initialized, call initialize(applicationContext) " +
                    "static method first");
        }
        return instance;
    }

    public static synchronized void initialize(Context context) {
        // Later calls keep the preferences opened from the first context.
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }
    }

    private SharedPreferences getPrefs() {
        return prefs;
    }

    public String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // apply does not report failure, so the caller cannot tell whether the disk write
        // succeeded.
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
