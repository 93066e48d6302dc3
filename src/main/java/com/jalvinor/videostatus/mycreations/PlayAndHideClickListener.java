/*
 * The tap reads the activity's player and overlay fields at that moment, so both must already be
 * assigned in onCreate before the overlay can be tapped.
 */
package com.jalvinor.videostatus.mycreations;

import android.view.View;

/**
 * On tap, calls player.start() on playvideo and then hides its overlay.
 */
class PlayAndHideClickListener implements View.OnClickListener {
    final playvideo activity;

    PlayAndHideClickListener(playvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.player.start();
        activity.overlay.setVisibility(View.GONE);
    }
}
