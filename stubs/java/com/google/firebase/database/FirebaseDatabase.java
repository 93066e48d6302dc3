// Stand-in for the Firebase realtime database client (FirebaseDatabase): reads over the REST form, <database url>/<path>.json.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
