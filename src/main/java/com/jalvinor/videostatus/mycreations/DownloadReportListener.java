/*
 * The server's reply to a download report is received as text and is neither parsed nor checked.
 */
package com.jalvinor.videostatus.mycreations;

import com.android.volley.Response;

/**
 * Ignores the string it gets. It is paired with DownloadReportRequest in reportDownload.
 */
final class DownloadReportListener implements Response.Listener<String> {

    @Override
    public void onResponse(String s) {

    }
}
