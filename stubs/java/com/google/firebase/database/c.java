// Stand-in for the Firebase realtime database client (DatabaseError).
package com.google.firebase.database;

public class c {
    private final String message;

    c(String message) {
        this.message = message;
    }

    public String toString() {
        return message;
    }
}
