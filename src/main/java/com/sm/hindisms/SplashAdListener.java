package com.sm.hindisms;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class SplashAdListener implements AdListener {
	final SplashScreen screen;

	SplashAdListener(SplashScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onAdClicked(Ad ad) {

	}

	@Override
	public final void onAdLoaded(Ad ad) {
		// The ad is kept in SplashScreen.ad in both branches.
		SplashScreen.ad = ad;
		// Hand the ad over right away if the next screen is already open, else keep it for later
		if (SelectTypeActivity.instance != null) {
			SplashScreen.adRequestPending = false;
			SelectTypeActivity.instance.displayAd(ad);
		} else {
			SplashScreen.adAvailable = true;
		}
	}

	/**
	 * A failed load only clears adAvailable; SplashScreen.ad and adRequestPending keep their
	 * values.
	 */
	@Override
	public final void onError(Ad ad, AdError adError) {
		SplashScreen.adAvailable = false;
	}
}
