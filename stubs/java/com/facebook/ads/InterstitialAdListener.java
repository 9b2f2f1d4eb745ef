package com.facebook.ads;

/** Stand-in for the ad SDK (not rebuilt). */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);

    void onInterstitialDisplayed(Ad ad);
}
