package com.jalvinor.videostatus.appcontroller;

/**
 * Posted to the owner's handler so that setIdle() on the progress button runs there.
 */
class ResetButtonRunnable implements Runnable {
    final DownloadProgressRunnable owner;

    ResetButtonRunnable(DownloadProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.progressButton.setIdle();
    }
}
