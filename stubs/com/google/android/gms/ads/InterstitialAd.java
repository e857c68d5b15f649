package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for a Mobile Ads interstitial (ads are a service not rebuilt here): no ad is ever
 * filled, so loadAd reports a failed load and isLoaded stays false.
 */
public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
