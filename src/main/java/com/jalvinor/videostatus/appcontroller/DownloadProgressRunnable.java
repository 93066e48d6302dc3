/*
 * Animates a download progress button from a background thread. run() posts a reset, pauses 100
 * ms, switches the button to determinate mode, then raises progress every 10 ms and posts each
 * update before posting the finish step. The posted helper runnables read this object's
 * package-private fields, and all view changes go through the handler so they run on its thread.
 * Nothing here reads the real download; the bar is driven by the timer alone.
 */
package com.jalvinor.videostatus.appcontroller;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.jalvinor.videostatus.fregment.VideoItem;

public class DownloadProgressRunnable implements Runnable {

    private Handler handler;
    DownloadButtonProgress progressButton;
    int progress;
    TextView titleView;
    VideoItem item;
    ImageView imageView;

    public DownloadProgressRunnable(Handler handler, DownloadButtonProgress progressButton, int progress, TextView titleView, ImageView imageView, VideoItem item) {
        this.handler = handler;
        this.progressButton = progressButton;
        this.progress = progress;
        this.titleView = titleView;
        this.item = item;
        this.imageView = imageView;
    }

    private void postReset(){
        handler.post(new ResetButtonRunnable(this));
    }

    private void postInitialState() {
        handler.post(new InitButtonRunnable(this));
    }

    private void postProgressUpdate() {
        handler.post(new UpdateProgressRunnable(this));
    }

    private void postFinish() {
        handler.post(new FinishDownloadRunnable(this));
    }

    @Override
    public void run() {
        try {
            postReset();
            Thread.sleep(100);
            postInitialState();
            // Starting from 0, the loop runs 101 times and ends with progress at 101, about a
            // second in all. An interrupt skips the remaining posts, including the finish.
            while (progress <= 100) {
                Thread.sleep(10);
                ++progress;
                postProgressUpdate();
            }
            postFinish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
