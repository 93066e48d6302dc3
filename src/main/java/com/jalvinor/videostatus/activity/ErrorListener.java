package com.jalvinor.videostatus.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener implements Response.ErrorListener {
	final songPlayActivity activity;

	ErrorListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Errors are swallowed: a failed request shows nothing and is not retried.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
