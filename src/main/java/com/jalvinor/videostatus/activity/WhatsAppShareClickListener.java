package com.jalvinor.videostatus.activity;

import android.view.View;
import android.widget.Toast;

class WhatsAppShareClickListener implements View.OnClickListener {
	final songPlayActivity activity;

	WhatsAppShareClickListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Playback pauses behind the thumbnail before any check, even when the file is missing.
		activity.thumbView.setVisibility(View.VISIBLE);
		activity.videoView.pause();
		if (activity.videoFile.exists()) {
			// Any exception from shareVideo is reported as WhatsApp not being installed, whatever
			// its real cause.
			try {
				activity.shareVideo("com.whatsapp", "Whatsapp");
			} catch (Exception e) {
				Toast.makeText(activity, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "Please Download This Video", Toast.LENGTH_SHORT).show();
		}
	}
}
