// Plain stand-in for the Google Mobile Ads SDK: native ad options under their short name.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.n;

public class c extends NativeAdOptions {
    public static class a {
        public a a(n videoOptions) {
            return this;
        }

        public c a() {
            return new c();
        }
    }
}
