package com.jalvinor.videostatus.activity;

import android.content.Intent;
import android.view.View;

import com.jalvinor.videostatus.mycreations.MyCreationActivity;

class MyCreationsClickListener implements View.OnClickListener {
	final MainActivity activity;

	MyCreationsClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// When this check passes, the ad call runs instead of navigation, and MyCreationActivity
		// is opened only otherwise.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		} else {
			activity.startActivity(new Intent(activity, MyCreationActivity.class));
		}
	}
}
