// Stand-in for the Firebase realtime database client (DataSnapshot): c() is the value.
package com.google.firebase.database;

public class b {
    private final Object value;

    b(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
