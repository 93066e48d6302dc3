/*
 * Shows the adapter's interstitial, then dismisses the loading dialog that the click listeners
 * opened before the ad.
 */
package com.jalvinor.videostatus.fregment;

class DismissAdRunnable implements Runnable {
    DismissAdRunnable(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.interstitialAd.show();
        adapter.loadingDialog.dismiss();
    }

    final VideoListAdapter adapter;
}
