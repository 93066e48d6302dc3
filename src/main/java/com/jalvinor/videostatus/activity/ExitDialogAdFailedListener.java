/*
 * Ad listener that overrides only the load-failure callback, and that override is empty, so a
 * failed load causes no action here.
 */
package com.jalvinor.videostatus.activity;

import com.google.android.gms.ads.AdListener;

class ExitDialogAdFailedListener extends AdListener {
    final MainActivity activity;

    ExitDialogAdFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
