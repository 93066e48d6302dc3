package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.formats.j;

class NativeAdLoadedListener implements j.a {
    NativeAdLoadedListener(VideoListAdapter adapter, VideoListAdapter.AdViewHolder adViewHolder) {
        this.adapter = adapter;
        holder = adViewHolder;
    }

    @Override
    public void a(j nativeAd) {
        adapter.populateNativeAd(nativeAd, holder.getAdView());
    }

    final VideoListAdapter adapter;
    final VideoListAdapter.AdViewHolder holder;
}
