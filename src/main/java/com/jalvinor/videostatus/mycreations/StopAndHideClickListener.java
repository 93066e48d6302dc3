package com.jalvinor.videostatus.mycreations;

import android.view.View;

/**
 * On tap, calls player.g() on playvideo and then hides its overlay.
 */
class StopAndHideClickListener implements View.OnClickListener {
    final playvideo activity;

    StopAndHideClickListener(playvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.player.g();
        activity.overlay.setVisibility(View.GONE);
    }
}
