// Plain stand-in for the Google Mobile Ads SDK: the native ad loader under its short name.
package com.google.android.gms.ads;

import android.content.Context;

public class c extends AdLoader {
    c(Builder builder) {
        super(builder);
    }

    public void a(d request) {
        loadAd(request);
    }

    public static class a extends AdLoader.Builder {
        public a(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a a(com.google.android.gms.ads.formats.c options) {
            withNativeAdOptions(options);
            return this;
        }

        public c a() {
            return new c(this);
        }
    }
}
