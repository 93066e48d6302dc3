package com.jalvinor.videostatus.activity;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

class PreparedListener implements OnPreparedListener {
	final songPlayActivity activity;

	PreparedListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing happens on prepare, so playback is not started from here.
	 */
	@Override
	public void onPrepared() {
	}
}
