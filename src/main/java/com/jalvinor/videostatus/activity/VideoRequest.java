package com.jalvinor.videostatus.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class VideoRequest extends StringRequest {
	final songPlayActivity activity;

	final String videoId;

	VideoRequest(final songPlayActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String videoId) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.videoId = videoId;
	}

	/**
	 * No extra headers are sent with this request.
	 */
	@Override
	public Map<String, String> getHeaders() {
		return new HashMap<>();
	}

	/**
	 * The form body has a single field, video_id, taken from the constructor argument.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("video_id", videoId);
		return params;
	}
}
