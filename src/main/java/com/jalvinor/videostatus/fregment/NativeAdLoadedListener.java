/*
 * Ties a native ad request to one row: when the ad arrives, it is handed to the adapter's
 * populateNativeAd together with that row holder's ad view.
 */
package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    NativeAdLoadedListener(VideoListAdapter adapter, VideoListAdapter.AdViewHolder adViewHolder) {
        this.adapter = adapter;
        holder = adViewHolder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        adapter.populateNativeAd(nativeAd, holder.getAdView());
    }

    final VideoListAdapter adapter;
    final VideoListAdapter.AdViewHolder holder;
}
