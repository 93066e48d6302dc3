/*
 * Routes a tap to MainActivity.onItemClick with a new DrawerItem and position 2, so this button
 * and the drawer row go through one handler.
 */
package com.jalvinor.videostatus.activity;

import android.view.View;

import com.jalvinor.vidstatusstatusvideoslily.R;

import unnamed.DrawerItem;

/**
 * Sends the app link, as the drawer's "Share App" row does.
 */
class ShareAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // onItemClick receives both the name and position 2; what it acts on is decided there.
        activity.onItemClick(new DrawerItem("Share App", R.drawable.shareappicon), 2);
    }
}
