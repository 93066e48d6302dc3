// Plain stand-in for the Google Mobile Ads SDK: each native ad request is filled at once with one test ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.unifiedListener != null) {
            builder.unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
    }

    /** The stand-in has one test ad, so one ad is delivered whatever the count asked. */
    public void loadAds(AdRequest request, int maxAds) {
        loadAd(request);
    }

    public static class Builder {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
