/*
 * onAdFailedToLoad receives the error code and returns; all the other AdListener callbacks keep
 * their default behaviour.
 */
package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.AdListener;

class NativeAdFailedListener extends AdListener {
    NativeAdFailedListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    final VideoListAdapter adapter;
}
