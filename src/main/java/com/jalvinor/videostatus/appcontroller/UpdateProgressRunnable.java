/*
 * Copies the owner's progress to the button when the handler runs it, so a later increment may
 * already show.
 */
package com.jalvinor.videostatus.appcontroller;

class UpdateProgressRunnable implements Runnable {
    final DownloadProgressRunnable owner;

    UpdateProgressRunnable(DownloadProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.progressButton.setCurrentProgress(owner.progress);
    }
}
