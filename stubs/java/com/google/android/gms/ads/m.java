// Plain stand-in for the Google Mobile Ads SDK: video lifecycle callbacks; a() is called when an ad's video ends.
package com.google.android.gms.ads;

public class m {
    public abstract static class a {
        public void a() {
        }
    }
}
