/*
 * The server's reply to a view report is received as text and is neither parsed nor checked.
 */
package com.jalvinor.videostatus.mycreations;

import com.android.volley.Response;

/**
 * Ignores the string it gets. It is paired with ViewReportRequest in reportView.
 */
final class ViewReportListener implements Response.Listener<String> {
    @Override
    public void onResponse(String s) {

    }
}
