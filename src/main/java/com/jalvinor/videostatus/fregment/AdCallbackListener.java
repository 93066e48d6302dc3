package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.m;

class AdCallbackListener extends m.a {
    AdCallbackListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        super.a();
    }

    final VideoListAdapter adapter;
}
