package com.jalvinor.videostatus.mycreations;

import com.android.volley.Response;

/**
 * Ignores the string it gets. It is paired with VideoIdRequest in requestVideoById.
 */
final class NoOpStringListener implements Response.Listener<String> {

    @Override
    public void onResponse(String s) {

    }
}
