// Stand-in for the ExoMedia video view, handing on to the framework's VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener callback) {
        setOnPreparedListener(player -> callback.onPrepared());
    }

    public void setOnCompletionListener(OnCompletionListener callback) {
        setOnCompletionListener(player -> callback.onCompletion());
    }

    public void restart() {
        seekTo(0);
        start();
    }
}
