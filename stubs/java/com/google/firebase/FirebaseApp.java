// Stand-in for Firebase's app setup: it reads the database address from the app's settings
// (the string resource firebase_database_url).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static String databaseUrl;

    public static void initializeApp(Context context) {
        int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
        databaseUrl = context.getString(id);
    }

    public static String getDatabaseUrl() {
        return databaseUrl;
    }
}
