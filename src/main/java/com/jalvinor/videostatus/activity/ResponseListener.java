package com.jalvinor.videostatus.activity;

import com.android.volley.Response;

class ResponseListener implements Response.Listener<String> {
	final songPlayActivity activity;

	ResponseListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	/**
	 * The response string is discarded, so success has no effect here.
	 */
	@Override
	public void onResponse(String response) {
	}
}
