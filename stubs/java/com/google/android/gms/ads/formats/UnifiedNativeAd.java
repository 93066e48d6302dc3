// Plain stand-in for the Google Mobile Ads SDK: the one plain test native ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public static class Image {
        public Drawable a() {
            return new ColorDrawable(0xFF4CAF50);
        }
    }

    private final VideoController videoController = new VideoController();
    private boolean destroyed;

    public void a() {
        destroyed = true;
    }

    public String b() {
        return "Test advertiser";
    }

    public String c() {
        return "A plain test ad";
    }

    public String d() {
        return "Open";
    }

    public String e() {
        return "Test Ad";
    }

    public Image f() {
        return new Image();
    }

    public String h() {
        return "Free";
    }

    public Double i() {
        return 4.5;
    }

    public String j() {
        return "Store";
    }

    public VideoController k() {
        return videoController;
    }
}
