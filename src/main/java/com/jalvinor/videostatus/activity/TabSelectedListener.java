package com.jalvinor.videostatus.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.vidstatusstatusvideoslily.R;

class TabSelectedListener implements TabLayout.c {
	final MainActivity activity;

	TabSelectedListener(final MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * A reselected tab is still the selected one, so it keeps the styling that c() gives.
	 */
	@Override
	public void a(TabLayout.f tab) {
		View tabView = tab.a();
		TextView textView = (TextView) tabView.findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapeone);
		textView.setTextColor(activity.getResources().getColor(R.color.white));
	}

	@Override
	public void b(TabLayout.f tab) {
		View tabView = tab.a();
		TextView textView = (TextView) tabView.findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapunselected);
		textView.setTextColor(activity.getResources().getColor(R.color.black));
	}

	/**
	 * The selected tab gets the tabshapeone background and white text, the same as the initial
	 * styling of tab 0 in setupTabs.
	 */
	@Override
	public void c(TabLayout.f tab) {
		TextView textView = (TextView) tab.a().findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapeone);
		textView.setTextColor(activity.getResources().getColor(R.color.white));
	}
}
