package com.jalvinor.videostatus.mycreations;

import android.content.Intent;
import android.view.View;

/**
 * Opens playvideo with the tapped grid position under the extra "position". The adapter is notified after
 * the start request.
 */
class OpenVideoClickListener implements View.OnClickListener {
    final int position;
    final VideoGalleryAdapter adapter;

    OpenVideoClickListener(VideoGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, playvideo.class);
        intent.putExtra("position", position);
        adapter.activity.startActivity(intent);

        adapter.notifyDataSetChanged();
    }
}
