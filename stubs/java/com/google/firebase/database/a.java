// Stand-in for the Firebase realtime database client (ChildEventListener).
package com.google.firebase.database;

public interface a {
    void b(b snapshot, String previousChildName);

    void a(b snapshot, String previousChildName);

    void c(b snapshot, String previousChildName);

    void a(b snapshot);

    void a(c error);
}
