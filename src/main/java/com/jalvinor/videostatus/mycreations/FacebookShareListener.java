/*
 * Click handler that asks the playvideo screen to share to the app with package
 * com.facebook.katana, labelled "Facebook". Any exception thrown by shareToApp becomes a short
 * toast instead.
 */
package com.jalvinor.videostatus.mycreations;

import android.view.View;
import android.widget.Toast;

class FacebookShareListener implements View.OnClickListener {
    final playvideo activity;

    FacebookShareListener(playvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.shareToApp("com.facebook.katana", "Facebook");
        } catch (Exception e) {
            Toast.makeText(activity, "facebook doesn't installed", Toast.LENGTH_SHORT).show();
        }
    }
}
