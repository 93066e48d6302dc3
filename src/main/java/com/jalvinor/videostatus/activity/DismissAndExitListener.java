/*
 * Click handler that dismisses its dialog and then ends the whole process with System.exit(0), so
 * nothing else in the app runs afterwards.
 */
package com.jalvinor.videostatus.activity;

import android.app.Dialog;
import android.view.View;

class DismissAndExitListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DismissAndExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        System.exit(0);
    }
}
