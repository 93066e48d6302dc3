package com.jalvinor.videostatus.activity;

import android.util.Log;

import com.google.firebase.database.a;
import com.google.firebase.database.c;
import com.jalvinor.videostatus.appcontroller.AppUtils;

class FirebaseChildListener implements a {
    final MainActivity activity;

    FirebaseChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.firebase.database.b dataSnapshot, String s) {

    }

    @Override
    public void b(com.google.firebase.database.b dataSnapshot, String s) {
        // Each value passed to b() is appended as text, so categoryNames must already exist.
        // Position follows arrival order, and index 2 is read as the share-count URL.
        AppUtils.categoryNames.add(dataSnapshot.c().toString());
        Log.e("Data", "====" + AppUtils.categoryNames);
    }

    @Override
    public void a(com.google.firebase.database.b dataSnapshot) {

    }

    @Override
    public void c(com.google.firebase.database.b dataSnapshot, String s) {

    }

    @Override
    public void a(c databaseError) {

    }
}
