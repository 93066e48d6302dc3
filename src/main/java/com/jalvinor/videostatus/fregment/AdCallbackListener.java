/*
 * Keeps an adapter reference, but onVideoEnd only defers to the parent callback, so video-ad
 * events change nothing in the adapter.
 */
package com.jalvinor.videostatus.fregment;

import com.google.android.gms.ads.VideoController;

class AdCallbackListener extends VideoController.VideoLifecycleCallbacks {
    AdCallbackListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

    final VideoListAdapter adapter;
}
