/*
 * Shows a newly loaded native ad in a dialog's placeholder frame. The previous ad in the
 * activity's shared nativeAd field is swapped for this one, the loading label is hidden, and a
 * small unified ad layout is inflated, bound by NativeAdBinder and placed.
 */
package com.jalvinor.videostatus.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jalvinor.vidstatusstatusvideoslily.R;
import com.jalvinor.videostatus.appcontroller.NativeAdBinder;

/**
 * The suppression on the class covers the null-parent inflate below, which leaves the ad view
 * detached until it is added to the frame.
 */
@SuppressLint("InflateParams")
class RateDialogAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;
    final Dialog dialog;

    RateDialogAdLoadedListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // An ad held earlier is destroyed before its reference is overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        dialog.findViewById(R.id.tvLoadingAds).setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_small, null);
        NativeAdBinder.populateNativeAd(unifiedNativeAd, adView);
        // Clearing the frame first means a repeat callback swaps the ad view instead of stacking a
        // second one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
