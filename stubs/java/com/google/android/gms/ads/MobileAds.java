// Plain stand-in for the Google Mobile Ads SDK: initialisation, which the stand-in does not need.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
