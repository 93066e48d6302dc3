/*
 * A Volley StringRequest that reports one video by id. Volley form-encodes the getParams map into
 * the body, so the id is sent only with a method that has a body, such as POST.
 */
package com.jalvinor.videostatus.mycreations;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Carries one video id. getParams() returns it under the key video_id, and getHeaders() returns an empty map.
 */
final class DownloadReportRequest extends StringRequest {
    final String videoId;


    /**
     * The raw Response.Listener type accepts any listener; StringRequest delivers the reply as a
     * String.
     */
    DownloadReportRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String videoId) {
        super(method, url, listener, errorListener);
        this.videoId = videoId;
    }

    @Override
    public Map<String, String> getHeaders() {
        // An empty map adds no headers beyond those Volley sets itself, such as the body's content
        // type.
        return new HashMap();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // A null videoId is stored as a null value, which HashMap allows.
        params.put("video_id", videoId);

        return params;
    }
}
