package com.jalvinor.videostatus.activity;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

class PlaybackCompleteListener implements OnCompletionListener {
	final songPlayActivity activity;

	PlaybackCompleteListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion() {
		activity.videoView.restart();
	}
}
