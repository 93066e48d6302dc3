package com.jalvinor.videostatus.activity;

import com.jalvinor.videostatus.appcontroller.AppUtils;

/**
 * Continues startup only when endpointUrls exists. Otherwise it shows the no-internet dialog.
 */
class AdLoadRunnable implements Runnable {
    final MainActivity activity;

    AdLoadRunnable(MainActivity activity) {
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
