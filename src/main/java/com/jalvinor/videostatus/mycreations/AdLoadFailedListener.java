/*
 * Ad listener for the creations screen's native ad loader. A load failure is ignored, and the
 * screen stays unchanged.
 */
package com.jalvinor.videostatus.mycreations;

class AdLoadFailedListener extends com.google.android.gms.ads.AdListener {
    final MyCreationActivity activity;

    AdLoadFailedListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
