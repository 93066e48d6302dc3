// Plain stand-in for the Google Mobile Ads SDK: ad events; onAdClosed is called when an interstitial closes, and the stand-in never fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
