// Plain stand-in for the Audience Network SDK: initialisation, which the stand-in does not need.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
