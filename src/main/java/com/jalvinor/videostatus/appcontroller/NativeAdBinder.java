package com.jalvinor.videostatus.appcontroller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.j;
import com.jalvinor.vidstatusstatusvideoslily.R;

/**
 * Fills a native ad view (ad_unified_small) from a loaded ad, as the list's ad rows are filled.
 */
public class NativeAdBinder {
    public static void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        populateNativeAd(nativeAd, adView);
    }

    /**
     * A missing asset hides its view; setNativeAd comes last, once every view is in place.
     */
    public static void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        showText(adView.getBodyView(), nativeAd.c());
        showText(adView.getCallToActionView(), nativeAd.d());
        showText(adView.getPriceView(), nativeAd.h());
        showText(adView.getStoreView(), nativeAd.j());
        showText(adView.getAdvertiserView(), nativeAd.b());

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        com.google.android.gms.ads.VideoController vc = nativeAd.k();
        if (vc.a()) {
            vc.a(new AdStateListener());
        }
    }

    /** A Button is a TextView too, so the call to action goes the same way. */
    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
