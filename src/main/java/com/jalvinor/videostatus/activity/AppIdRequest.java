/*
 * Volley string request that sends one form parameter, app_id, with an empty header map. Its
 * response and error go to the listeners passed to the constructor.
 */
package com.jalvinor.videostatus.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AppIdRequest extends StringRequest {
    final MainActivity activity;

    AppIdRequest(MainActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new empty map is built on every call, so the request carries no custom headers.
        return new HashMap<>();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        return params;
    }
}
