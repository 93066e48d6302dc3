/*
 * Opens songPlayActivity for the tapped row. Before that, it publishes the adapter's list through
 * the static sharedVideos and saves pendingPosition so the ad-close path can open the same row. On
 * counted clicks with an ad ready, it instead shows the loading dialog and the interstitial, and
 * SongPlayAdListener opens the player after the ad.
 */
package com.jalvinor.videostatus.fregment;

import android.content.Intent;
import android.view.View;

import com.jalvinor.videostatus.activity.songPlayActivity;

class SongClickListener implements View.OnClickListener {
    SongClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
        public void onClick(View v) {
            VideoListAdapter.sharedVideos = adapter.videos;
            adapter.pendingPosition = position;

            // an interstitial is offered on the first click and then every fifth one
            if ((adapter.clickCount + 1) % 5 == 0 || adapter.clickCount == 0) {
                adapter.clickCount = 1;
                if (adapter.interstitialAd != null && adapter.interstitialAd.isLoaded()) {
                    adapter.loadingDialog.show();
                    adapter.showAdAfterDelay();
                } else {
                    Intent intent = new Intent(adapter.context, songPlayActivity.class);
                    intent.putExtra("position", position);
                    adapter.context.startActivity(intent);
                    adapter.clickCount++;
                }
            } else {
                Intent intent = new Intent(adapter.context, songPlayActivity.class);
                intent.putExtra("position", position);
                adapter.context.startActivity(intent);
                adapter.clickCount++;
            }
        }

    final VideoListAdapter adapter;
    final int position;
}
