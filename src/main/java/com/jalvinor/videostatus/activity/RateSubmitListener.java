/*
 * Submit handler for the rating dialog, driven by the two flags that the star listeners write.
 * With no star chosen it only shows a prompt; otherwise it saves pref_key_rate as true, closes the
 * dialog, opens the store page or shows thanks, and exits.
 */
package com.jalvinor.videostatus.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateSubmitListener implements View.OnClickListener {
    final MainActivity activity;
    final boolean[] starSelection;
    final Dialog dialog;

    RateSubmitListener(MainActivity activity, boolean[] starSelection, Dialog dialog) {
        this.activity = activity;
        this.starSelection = starSelection;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Index 1 is set by any star touch, so it acts as a has-rated check.
        if (starSelection[1]) {
            activity.prefs.putBoolean("pref_key_rate", true);
            dialog.dismiss();
            // Index 0 is set only by the four- and five-star listeners; one to three stars get the
            // toast.
            if (starSelection[0]) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName()));
                    activity.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName()));
                    activity.startActivity(viewIntent);
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "Thank You!", Toast.LENGTH_SHORT).show();
            }
            // Runs on both branches, so the process ends right after the store intent or toast is
            // issued.
            System.exit(0);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Select Your Review Star", Toast.LENGTH_SHORT).show();
        }
    }
}
