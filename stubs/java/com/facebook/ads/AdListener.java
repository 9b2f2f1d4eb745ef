package com.facebook.ads;

/** Stand-in for the ad SDK (not rebuilt). */
public interface AdListener {
    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
