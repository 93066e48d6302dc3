/*
 * A failed view report leaves no trace: this listener shows nothing, logs nothing and starts no
 * new request.
 */
package com.jalvinor.videostatus.mycreations;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores the VolleyError value it gets. It is paired with ViewReportRequest in reportView.
 */
final class ViewReportErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
