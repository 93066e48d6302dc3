package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.b;

class InterstitialAdListener extends b {
    InterstitialAdListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(int error) {
    }

    final VideoListAdapter adapter;
}
