/*
 * After an interstitial ad closes, this opens the creations screen and then asks the main activity
 * to load the next interstitial, so a fresh ad is ready.
 */
package com.jalvinor.videostatus.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalvinor.videostatus.mycreations.MyCreationActivity;

class AdClosedOpenCreationsListener extends AdListener {
    final MainActivity activity;

    AdClosedOpenCreationsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MyCreationActivity.class));
        activity.loadInterstitialAd();
    }
}
