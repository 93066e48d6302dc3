/*
 * On a click, hides the row's download button and shows its progress layout. It then starts the
 * real download of the preview video through the adapter and launches a thread running
 * DownloadProgressRunnable to animate the button from its current value.
 */
package com.jalvinor.videostatus.fregment;

import android.os.Handler;
import android.view.View;

import com.jalvinor.videostatus.appcontroller.DownloadProgressRunnable;

class DownloadClickListener implements View.OnClickListener {
    DownloadClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder videoViewHolder, int position, VideoItem categoryItem) {
        this.adapter = adapter;
        holder = videoViewHolder;
        this.position = position;
        item = categoryItem;
    }

    @Override
    public void onClick(View view) {
        holder.downloadButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.VISIBLE);

        adapter.downloadVideo(adapter.videos.get(position).getPreviewVideo(), position, holder.downloadButton, holder.downloadIcon, item);
        // The Handler is created on the thread handling the click, the main thread, so the
        // runnable's posted view updates run there.
        Thread thread = new Thread(new DownloadProgressRunnable(new Handler(), holder.downloadProgress, holder.downloadProgress.getCurrentProgress(), holder.viewText, holder.thumbnail, item));
        thread.start();
    }

    final VideoListAdapter adapter;
    final VideoListAdapter.VideoViewHolder holder;
    final int position;
    final VideoItem item;
}
