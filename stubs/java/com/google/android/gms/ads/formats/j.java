// Plain stand-in for the Google Mobile Ads SDK: the native ad under its short name, with its loaded listener.
package com.google.android.gms.ads.formats;

public class j extends UnifiedNativeAd {
    public interface a {
        void a(j ad);
    }
}
