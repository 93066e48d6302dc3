package com.jalvinor.videostatus.mycreations;

import java.util.HashMap;
import java.util.Map;

import unnamed.Me;
import unnamed.te;

/**
 * Carries one video id. p() returns it under the key video_id, and n() returns an empty map.
 */
final class VideoIdReportRequest extends Me {
    final String videoId;


    VideoIdReportRequest(int method, String url, te.b listener, te.a errorListener, String videoId) {
        super(method, url, listener, errorListener);
        this.videoId = videoId;
    }

    @Override
    public Map<String, String> n() {
        return new HashMap();
    }

    @Override
    protected Map<String, String> p() {
        Map<String, String> params = new HashMap();
        // A null videoId is stored as a null value, which HashMap allows.
        params.put("video_id", videoId);

        return params;
    }
}
