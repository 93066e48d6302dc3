package com.jalvinor.videostatus.activity;

import unnamed.PlaybackCompleteCallback;

class PlaybackCompleteListener implements PlaybackCompleteCallback {
	final songPlayActivity activity;

	PlaybackCompleteListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoFinished() {
		activity.videoView.restart();
	}
}
