/*
 * Routes a tap to MainActivity.onItemClick with a new DrawerItem and position 1, so this button
 * and the drawer row go through one handler.
 */
package com.jalvinor.videostatus.activity;

import android.view.View;

import com.jalvinor.vidstatusstatusvideoslily.R;

import unnamed.DrawerItem;

/**
 * Opens the store listing, as the drawer's "Rate us" row does.
 */
class RateUsClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // onItemClick receives both the name and position 1; what it acts on is decided there.
        activity.onItemClick(new DrawerItem("Rate us", R.drawable.rateapp_icon), 1);
    }
}
