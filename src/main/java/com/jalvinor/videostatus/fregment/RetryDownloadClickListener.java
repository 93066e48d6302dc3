/*
 * Repeats the download for a row. The click hides the download button, shows the progress layout,
 * asks the adapter to download the row's preview video again and starts a fresh progress animation
 * thread from the button's current value.
 */
package com.jalvinor.videostatus.fregment;

import android.os.Handler;
import android.view.View;

import com.jalvinor.videostatus.appcontroller.DownloadProgressRunnable;

class RetryDownloadClickListener implements View.OnClickListener {
    RetryDownloadClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder videoViewHolder, int position, VideoItem categoryItem) {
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
        // new Handler() binds to the looper of the thread handling the click, the main thread, so
        // the progress runnable's view updates are posted there.
        Thread thread = new Thread(new DownloadProgressRunnable(new Handler(), holder.downloadProgress, holder.downloadProgress.getCurrentProgress(), holder.viewText, holder.thumbnail, item));
        thread.start();
    }

    final VideoListAdapter adapter;
    final VideoListAdapter.VideoViewHolder holder;
    final int position;
    final VideoItem item;
}
