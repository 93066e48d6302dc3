/*
 * Click handler that ends the process at once with System.exit(0); it shows nothing and dismisses
 * no dialog first.
 */
package com.jalvinor.videostatus.activity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.exit(0);

    }
}
