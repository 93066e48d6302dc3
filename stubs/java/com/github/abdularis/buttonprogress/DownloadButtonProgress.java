// Stand-in for the download progress button, handing on to the framework's horizontal ProgressBar.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DownloadButtonProgress extends ProgressBar {
    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Idle: nothing downloaded yet. */
    public void setIdle() {
        setIndeterminate(false);
        setProgress(0);
    }

    /** Determinate: the progress counts up. */
    public void setDeterminate() {
        setIndeterminate(false);
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }

    public int getCurrentProgress() {
        return getProgress();
    }

    /** Finished. */
    public void setFinish() {
        setProgress(getMax());
    }
}
