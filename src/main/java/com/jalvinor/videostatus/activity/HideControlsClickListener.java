package com.jalvinor.videostatus.activity;

import android.view.View;

class HideControlsClickListener implements View.OnClickListener {
	final songPlayActivity activity;

	HideControlsClickListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Playback restarts and the thumbnail overlay is hidden so the video is visible.
		activity.videoView.restart();
		activity.thumbView.setVisibility(View.GONE);
	}
}
