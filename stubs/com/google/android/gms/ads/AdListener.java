package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads listener: told how an ad load ended and when an ad closed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
