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
        public Drawable getDrawable() {
            return new ColorDrawable(0xFF4CAF50);
        }
    }

    private final VideoController videoController = new VideoController();
    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getBody() {
        return "A plain test ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public Image getIcon() {
        return new Image();
    }

    public String getPrice() {
        return "Free";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getStore() {
        return "Store";
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
