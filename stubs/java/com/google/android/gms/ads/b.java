// Plain stand-in for the Google Mobile Ads SDK: the ad listener under its short name; a() is called when an interstitial closes.
package com.google.android.gms.ads;

public abstract class b extends AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
