// Stand-in for the ExoMedia video view, handing on to the framework's VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PlaybackCompleteCallback;
import unnamed.PreparedCallback;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(PreparedCallback callback) {
        setOnPreparedListener(player -> callback.onPrepared());
    }

    public void setOnCompletionListener(PlaybackCompleteCallback callback) {
        setOnCompletionListener(player -> callback.onVideoFinished());
    }

    public void restart() {
        seekTo(0);
        start();
    }

    /** Pauses, as when the screen goes to the background. */
    public void c() {
        pause();
    }

    /** Takes the video up again, as when the screen comes back. */
    public void e() {
        resume();
    }

    /** Starts playback. */
    public void g() {
        start();
    }
}
