package com.jalvinor.videostatus.activity;

import unnamed.PreparedCallback;

class PreparedListener implements PreparedCallback {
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
