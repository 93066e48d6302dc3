package com.jalvinor.videostatus.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Handles the Home entry: shows a short toast, then closes the drawer.
 */
class HomeClickListener implements View.OnClickListener {
    final MainActivity activity;

    HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity,"Home",Toast.LENGTH_SHORT).show();
        activity.drawerLayout.closeDrawers();
    }
}
