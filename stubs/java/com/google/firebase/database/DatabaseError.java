// Stand-in for the Firebase realtime database client (DatabaseError).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String toString() {
        return message;
    }
}
