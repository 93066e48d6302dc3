package com.jalvinor.videostatus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.jalvinor.videostatus.fregment.VideoListAdapter;
import com.jalvinor.vidstatusstatusvideoslily.R;

import android.support.v4.content.FileProvider;

class ShareClickListener implements View.OnClickListener {
	final songPlayActivity activity;

	ShareClickListener(final songPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.thumbView.setVisibility(View.VISIBLE);
		activity.videoView.pause();
		if (activity.videoFile.exists()) {
			Uri uri;
			// API 19 and below get a plain file URI. Newer versions need a FileProvider content
			// URI under the "<package>.provider" authority, which must match the provider declared
			// in the manifest.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
				uri = Uri.fromFile(activity.videoFile);
			} else {
				String packageName = activity.getPackageName();
				uri = FileProvider.getUriForFile(activity, packageName + ".provider", activity.videoFile);
			}

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("video/*");
			shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " Created By : http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			// Lets the chosen app read the content URI.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_your_story)));
			// The share is counted as soon as the chooser opens, even if the user then cancels.
			// position must be a valid index into sharedVideos.
			activity.reportShareCount(VideoListAdapter.sharedVideos.get(activity.position).getThemeId());
		} else {
			Toast.makeText(activity, "Please Download This Video", Toast.LENGTH_SHORT).show();
		}
	}
}
