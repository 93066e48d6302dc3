package com.jalvinor.videostatus.mycreations;

import android.view.View;

/**
 * On tap, calls player.start() on playvideo and then hides its overlay.
 */
class StopAndHideClickListener implements View.OnClickListener {
    final playvideo activity;

    StopAndHideClickListener(playvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.player.start();
        activity.overlay.setVisibility(View.GONE);
    }
}
