/*
 * Builds an ACTION_SENDTO intent on a bare mailto: URI with a subject of the app name plus "
 * Feedback", then starts it through a chooser titled "Send feedback"; no recipient or body is
 * filled in.
 */
package com.jalvinor.videostatus.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvinor.vidstatusstatusvideoslily.R;

/**
 * Opens a mail draft about the app.
 */
class FeedbackClickListener implements View.OnClickListener {
    final MainActivity activity;

    FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The bare mailto: data keeps ACTION_SENDTO to apps that handle mail links.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Feedback");
        activity.startActivity(Intent.createChooser(mail, "Send feedback"));
    }
}
