package com.jalvinor.videostatus.activity;

import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.jalvinor.videostatus.appcontroller.AppUtils;

class FirebaseChildListener implements ChildEventListener {
    final MainActivity activity;

    FirebaseChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // Each added child's value is appended as text, so endpointUrls must already exist.
        // Position follows arrival order, and index 2 is read as the share-count URL.
        AppUtils.endpointUrls.add(dataSnapshot.getValue().toString());
        Log.e("Data", "====" + AppUtils.endpointUrls);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
