package com.jalvinor.videostatus.appcontroller;

/**
 * Posted by the owner after a 100 ms pause; calls setDeterminate() on the button.
 */
class InitButtonRunnable implements Runnable {
    final DownloadProgressRunnable owner;

    InitButtonRunnable(DownloadProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.progressButton.setDeterminate();
    }
}
