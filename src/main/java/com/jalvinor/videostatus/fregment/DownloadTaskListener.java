/*
 * okdownload callback for one video row, in which only taskEnd acts. It clears the task tag. When
 * the download is canceled or fails, it resets the item's flags and deletes the partial file. When
 * the expected file completes, it marks the item downloaded and hides the row's download controls.
 * It reports to VideoStore at every end.
 */
package com.jalvinor.videostatus.fregment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.jalvinor.videostatus.mycreations.VideoStore;

class DownloadTaskListener implements DownloadListener {
    DownloadTaskListener(VideoListAdapter adapter, VideoItem categoryItem, File directory, String fileName, AppCompatButton downloadButton, ImageView downloadIcon) {
        this.adapter = adapter;
        item = categoryItem;
        this.directory = directory;
        this.fileName = fileName;
        this.downloadButton = downloadButton;
        this.downloadIcon = downloadIcon;
    }

    /**
     * These connection and fetch callbacks do nothing; the row's progress bar is driven instead by
     * DownloadProgressRunnable, which the click listeners start.
     */
    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        task.setTag(null);

        // Canceled and failed downloads reset both flags and delete the partial file at
        // <directory>/<task file name>.
        if (cause == EndCause.CANCELED) {
            item.isCompleted = false;
            item.isDownloaded = false;
            String partialFilePath = directory.getAbsolutePath() + File.separator + task.getFilename();
            adapter.deleteFile(partialFilePath);
        } else if (cause == EndCause.ERROR) {
            item.isCompleted = false;
            item.isDownloaded = false;
            String partialFilePath = directory.getAbsolutePath() + File.separator + task.getFilename();
            adapter.deleteFile(partialFilePath);
        }

        // The completed branch first checks that the task's file name matches the one this
        // listener was built with; a mismatch leaves the flags and views unchanged.
        if (fileName.equals(task.getFilename())) {
            // End causes other than CANCELED, ERROR and COMPLETED, such as FILE_BUSY or
            // SAME_TASK_BUSY, change neither the flags nor the views.
            if (cause == EndCause.COMPLETED) {
                item.isCompleted = false;
                item.isDownloaded = true;
                downloadButton.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.GONE);
            }
        }
        // The download is reported with the item's theme id for every end cause, canceled and
        // failed ones included.
        VideoStore.reportDownload(item.getThemeId(), adapter.context);
    }

    final VideoListAdapter adapter;
    final VideoItem item;
    /**
     * Folder the file was written to. It is joined with the task's file name to find the partial
     * file to delete.
     */
    final File directory;
    final String fileName;
    final AppCompatButton downloadButton;
    final ImageView downloadIcon;
}
