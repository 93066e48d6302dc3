/*
 * Initializes the default FirebaseApp from the given context, which must happen before any
 * database client is used.
 */
package com.jalvinor.videostatus.appcontroller;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * App-wide setup, run first in MainActivity.onCreate: the database client takes its address from
 * the app's settings.
 */
public class AppController {
    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
