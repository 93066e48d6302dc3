/*
 * A Volley Response.ErrorListener for MainActivity's requests that keeps a reference to the
 * activity it was built with.
 */
package com.jalvinor.videostatus.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request errors are dropped with no message or retry.
 */
class VideoListErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    VideoListErrorListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
