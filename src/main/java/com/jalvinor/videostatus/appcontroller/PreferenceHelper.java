/*
 * Wraps the default SharedPreferences of the application context. Each getInstance call builds a
 * new wrapper over that same store, so a value written through one wrapper is read through any
 * other.
 */
package com.jalvinor.videostatus.appcontroller;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences. Writes are committed at once, since a rating is stored
 * right before the process ends.
 */
public class PreferenceHelper {
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context.getApplicationContext());
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously and blocks the calling thread until the write finishes; its
        // boolean result is discarded.
        prefs.edit().putBoolean(key, value).commit();
    }
}
