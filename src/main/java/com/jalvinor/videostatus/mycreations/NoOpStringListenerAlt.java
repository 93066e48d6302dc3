package com.jalvinor.videostatus.mycreations;

import com.android.volley.Response;

/**
 * Ignores the string it gets. It is paired with VideoIdReportRequest in reportVideoId.
 */
final class NoOpStringListenerAlt implements Response.Listener<String> {
    @Override
    public void onResponse(String s) {

    }
}
