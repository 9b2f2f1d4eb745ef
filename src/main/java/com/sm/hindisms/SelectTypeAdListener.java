/*
 * Ad callback for SelectTypeActivity. A loaded ad is passed to showAd. Clicks and errors are
 * ignored, so a failed load leaves the screen without an ad.
 */
package com.sm.hindisms;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class SelectTypeAdListener implements AdListener {
    final SelectTypeActivity activity;

    SelectTypeAdListener(SelectTypeActivity selectTypeActivity) {
        this.activity = selectTypeActivity;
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
    }
}
