// Plain stand-in for the Google Mobile Ads SDK: video options under their short name.
package com.google.android.gms.ads;

public class n extends VideoOptions {
    public static class a {
        public n a() {
            return new n();
        }
    }
}
