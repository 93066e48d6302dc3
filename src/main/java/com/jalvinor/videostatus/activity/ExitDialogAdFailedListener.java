package com.jalvinor.videostatus.activity;

import com.google.android.gms.ads.b;

/**
 * A failed exit-dialog ad is ignored, and the loading text stays visible.
 */
class ExitDialogAdFailedListener extends b {
    final MainActivity activity;

    ExitDialogAdFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }
}
