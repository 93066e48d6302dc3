package com.jalvinor.videostatus.activity;

import com.google.android.gms.ads.b;

/**
 * A failed rate-dialog ad is ignored, and the loading text stays visible.
 */
class RateDialogAdFailedListener extends b {
    final MainActivity activity;

    RateDialogAdFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }
}
