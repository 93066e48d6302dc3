// Plain stand-in for the Google Mobile Ads SDK: the ad request under its short name.
package com.google.android.gms.ads;

public class d extends AdRequest {
    public static class a {
        public d a() {
            return new d();
        }
    }
}
