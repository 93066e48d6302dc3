package com.jalvinor.videostatus.activity;

import com.jalvinor.videostatus.appcontroller.AppUtils;

/**
 * Continues startup only when endpointUrls exists. Otherwise it shows the no-internet dialog.
 */
class DelayedAdRunnable implements Runnable {
    final MainActivity activity;

    DelayedAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AppUtils.endpointUrls != null) {
            activity.init();
        } else {
            activity.showNoInternetDialog();
        }
    }
}
