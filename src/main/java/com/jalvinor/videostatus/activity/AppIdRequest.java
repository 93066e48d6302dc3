package com.jalvinor.videostatus.activity;

import java.util.HashMap;
import java.util.Map;

import unnamed.Me;
import unnamed.te;

/**
 * Request that adds no custom headers and whose only parameter is app_id.
 */
class AppIdRequest extends Me {
    final MainActivity activity;

    AppIdRequest(MainActivity activity, int method, String url, te.b listener, te.a errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> n() {
        // An empty map rather than null, so nothing extra goes into the headers.
        HashMap<String, String> headers = new HashMap<String, String>();
        return headers;
    }

    @Override
    protected Map<String, String> p() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        return params;
    }
}
