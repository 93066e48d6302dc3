// Stand-in for the RotateLoading spinner, handing on to the framework's indeterminate ProgressBar.
package com.victor.loading.rotate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RotateLoading extends ProgressBar {
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts spinning: the spinner turns while it shows. */
    public void start() {
        setVisibility(VISIBLE);
    }

    /** Stops spinning. */
    public void stop() {
        setVisibility(INVISIBLE);
    }
}
