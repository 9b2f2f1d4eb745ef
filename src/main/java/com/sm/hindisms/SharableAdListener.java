/*
 * Ad callback for SharableActivity. A loaded ad goes to showAd and a load error calls onAdFailed,
 * so the activity can react to both outcomes. Clicks are ignored.
 */
package com.sm.hindisms;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class SharableAdListener implements AdListener {
    final SharableActivity activity;

    SharableAdListener(SharableActivity sharableActivity) {
        this.activity = sharableActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.activity.showAd(ad);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        this.activity.onAdFailed();
    }
}
