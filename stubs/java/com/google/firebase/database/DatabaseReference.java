// Stand-in for the Firebase realtime database client (DatabaseReference): a child listener gets each child of the path in order, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(FirebaseApp.getDatabaseUrl() + "/" + path + ".json").openStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                JSONArray children = new JSONArray(body.toString("UTF-8"));
                for (int i = 0; i < children.length(); i++) {
                    final DataSnapshot child = new DataSnapshot(children.get(i));
                    final String previous = i == 0 ? null : String.valueOf(i - 1);
                    main.post(() -> listener.onChildAdded(child, previous));
                }
            } catch (Exception error) {
                main.post(() -> listener.onCancelled(new DatabaseError(error.toString())));
            }
        }).start();
        return listener;
    }
}
