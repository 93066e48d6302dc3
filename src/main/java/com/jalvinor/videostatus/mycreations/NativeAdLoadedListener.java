/*
 * Receives each native ad loaded for MyCreationActivity and shows it in the fl_adplaceholder
 * frame. The activity's previous ad is destroyed before the new one replaces it in
 * activity.nativeAd, and the loading text is hidden. A small ad layout is then inflated, filled
 * through NativeAdBinder and put into the frame.
 */
package com.jalvinor.videostatus.mycreations;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jalvinor.videostatus.appcontroller.NativeAdBinder;
import com.jalvinor.vidstatusstatusvideoslily.R;

class NativeAdLoadedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MyCreationActivity activity;

    NativeAdLoadedListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        activity.findViewById(R.id.tvLoadingAds).setVisibility(View.GONE);

        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified_small, null);

        NativeAdBinder.populateNativeAd(unifiedNativeAd, adView);
        // Clearing the frame first keeps only one ad view in it when a later ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
