package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial (not rebuilt): it asks no network, so no ad ever loads
 * and no callback comes.
 */
public final class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public void show() {
    }
}
