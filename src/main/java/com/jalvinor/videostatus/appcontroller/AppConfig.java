package com.jalvinor.videostatus.appcontroller;

import android.content.Context;

import java.util.ArrayList;

/**
 * Where the app finds its server. The endpoint URLs are the children of databasePath in the
 * realtime database, read in order into AppUtils.categoryNames, so urls is that same list: index 0
 * is the main-category endpoint.
 */
public class AppConfig {
    public static final String databasePath = "endpoints";
    public static final ArrayList<String> urls = AppUtils.categoryNames;

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkConnected(context);
    }
}
