package com.jalvinor.videostatus.fregment;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalvinor.videostatus.activity.songPlayActivity;

class SongPlayAdListener extends AdListener {
    SongPlayAdListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * When the ad closes, this dismisses the loading dialog, opens the player at pendingPosition and
     * loads the next interstitial.
     */
    @Override
    public void onAdClosed() {
        adapter.loadingDialog.dismiss();
        Intent intent = new Intent(adapter.context, songPlayActivity.class);
        intent.putExtra("position", adapter.pendingPosition);
        adapter.context.startActivity(intent);
        adapter.loadInterstitialAd();
    }

    final VideoListAdapter adapter;
}
