// Plain stand-in for the Google Mobile Ads SDK: the interstitial under its short name.
package com.google.android.gms.ads;

import android.content.Context;

public class i extends InterstitialAd {
    public i(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(d request) {
        loadAd(request);
    }
}
