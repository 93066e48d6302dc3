package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    InterstitialAdListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    final VideoListAdapter adapter;
}
