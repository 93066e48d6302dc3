/*
 * Ad listener whose only override, the load-failure callback, has an empty body, so a failed load
 * changes nothing here.
 */
package com.jalvinor.videostatus.activity;

import com.google.android.gms.ads.AdListener;

class RateDialogAdFailedListener extends AdListener {
    final MainActivity activity;

    RateDialogAdFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
