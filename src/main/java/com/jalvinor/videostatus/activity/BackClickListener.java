package com.jalvinor.videostatus.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final songPlayActivity activity;

	BackClickListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Routes the button through the same path as the system back key.
		activity.onBackPressed();
	}
}
