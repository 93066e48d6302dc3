/*
 * Click handler that asks the playvideo screen to share to the app with package com.whatsapp,
 * labelled "Whatsapp". Any exception thrown by shareToApp becomes a short toast instead.
 */
package com.jalvinor.videostatus.mycreations;

import android.view.View;
import android.widget.Toast;

class WhatsAppShareListener implements View.OnClickListener {
    final playvideo activity;

    WhatsAppShareListener(playvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.shareToApp("com.whatsapp", "Whatsapp");
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
        }
    }
}
