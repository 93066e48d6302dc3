/*
 * Last step posted by DownloadProgressRunnable: marks the item downloaded and not completed, shows
 * the title and thumbnail views again, and puts the button in its finished state.
 */
package com.jalvinor.videostatus.appcontroller;

import android.view.View;

class FinishDownloadRunnable implements Runnable {
    final DownloadProgressRunnable owner;

    FinishDownloadRunnable(DownloadProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.item.isCompleted = false;
        owner.item.isDownloaded = true;
        owner.titleView.setVisibility(View.VISIBLE);
        owner.imageView.setVisibility(View.VISIBLE);
        owner.progressButton.setFinish();
    }
}
