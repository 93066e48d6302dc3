package com.jalvinor.videostatus.appcontroller;

import com.google.android.gms.ads.VideoController;

/**
 * The override only calls super, so this behaves exactly like its parent VideoController.VideoLifecycleCallbacks.
 */
final class AdStateListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
