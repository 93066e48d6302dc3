package com.jalvinor.videostatus.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.vidstatusstatusvideoslily.R;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {
	final MainActivity activity;

	TabSelectedListener(final MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * A reselected tab is still the selected one, so it keeps the styling that onTabSelected gives.
	 */
	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		View tabView = tab.getCustomView();
		TextView textView = tabView.findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapeone);
		textView.setTextColor(activity.getResources().getColor(R.color.white));
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		View tabView = tab.getCustomView();
		TextView textView = tabView.findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapunselected);
		textView.setTextColor(activity.getResources().getColor(R.color.black));
	}

	/**
	 * The selected tab gets the tabshapeone background and white text, the same as the initial
	 * styling of tab 0 in setupTabs.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapeone);
		textView.setTextColor(activity.getResources().getColor(R.color.white));
	}
}
