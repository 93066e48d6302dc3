/*
 * Click handler that finishes the given MyCreationActivity, closing the creations screen the same
 * way its back press does.
 */
package com.jalvinor.videostatus.mycreations;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MyCreationActivity activity;

    BackClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
