package com.jalvinor.videostatus.activity;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ExitDialogClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button in the dialog finishes the activity, whichever was pressed.
		activity.finish();
	}
}
