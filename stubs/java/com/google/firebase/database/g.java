// Stand-in for the Firebase realtime database client (FirebaseDatabase): reads over the REST form, <database url>/<path>.json.
package com.google.firebase.database;

public class g {
    public static g a() {
        return new g();
    }

    public e a(String path) {
        return new e(path);
    }
}
