/*
 * Binds a UnifiedNativeAd to a UnifiedNativeAdView by looking up fixed child ids, registering them
 * as asset views, copying each asset that is present into its view, and finally attaching the ad
 * to the view. The two-argument form supplies a new AdStateListener as the video callbacks. Every
 * layout passed in must contain all the ids looked up here, because each one is cast and
 * dereferenced directly.
 */
package com.jalvinor.videostatus.appcontroller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jalvinor.vidstatusstatusvideoslily.R;

/**
 * Fills a native ad view (ad_unified, ad_unified_small) from a loaded ad: the dialogs', My
 * Creations' and the list's ad rows.
 */
public class NativeAdBinder {
    public static void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Each call gets its own AdStateListener instance.
        populateNativeAd(nativeAd, adView, new AdStateListener());
    }

    /**
     * Registers each asset view, fills it, then calls setNativeAd last, once every view is in
     * place. The video callbacks are attached when the ad has a video.
     */
    public static void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        // The media view is only registered here; it gets no content in this method, because the
        // ad view fills it from the ad once setNativeAd runs.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        // Selecting the body TextView is what lets a marquee ellipsize scroll; it has no effect
        // unless the layout sets that mode.
        adView.findViewById(R.id.ad_body).setSelected(true);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body, call to action, price, store, rating or advertiser becomes INVISIBLE and
        // keeps its space. Only the icon becomes GONE.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back explicitly: if the same view is bound again, an earlier ad's
            // INVISIBLE state would otherwise remain.
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // Unlike the other assets, a missing icon frees its space, so the neighbouring views
            // can move into it.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double; floatValue converts it for the RatingBar, so 4.5 becomes
        // 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This runs only after every asset view is registered and filled, because the ad view
        // reads its registered children when the ad is attached.
        adView.setNativeAd(nativeAd);

        // The controller comes from the ad, not from the view; its callbacks report the ad video's
        // start, play, pause, end and mute changes.
        VideoController vc = nativeAd.getVideoController();

        // For an ad without video the callbacks are never attached, so the listener receives no
        // events from that ad.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(videoCallbacks);
        }
    }
}
