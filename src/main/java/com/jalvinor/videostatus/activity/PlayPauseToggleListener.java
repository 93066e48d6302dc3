package com.jalvinor.videostatus.activity;

import android.view.View;

class PlayPauseToggleListener implements View.OnClickListener {
	final songPlayActivity activity;

	PlayPauseToggleListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This is the same toggle as PlayPauseClickListener: the thumbnail is shown while paused
		// and hidden before start.
		if (activity.videoView.isPlaying()) {
			activity.videoView.pause();
			activity.thumbView.setVisibility(View.VISIBLE);
		} else {
			activity.thumbView.setVisibility(View.GONE);
			activity.videoView.start();
		}
	}
}
