package com.jalvinor.videostatus.fregment;

class DismissAdRunnable implements Runnable {
    DismissAdRunnable(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.interstitialAd.c();
        adapter.loadingDialog.dismiss();
    }

    final VideoListAdapter adapter;
}
