package com.jalvinor.videostatus.activity;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
	final songPlayActivity activity;

	PlayPauseClickListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The thumbnail mirrors the paused state: it is shown on pause and hidden before playback
		// starts.
		if (activity.videoView.isPlaying()) {
			activity.videoView.pause();
			activity.thumbView.setVisibility(View.VISIBLE);
		} else {
			activity.thumbView.setVisibility(View.GONE);
			activity.videoView.start();
		}
	}
}
