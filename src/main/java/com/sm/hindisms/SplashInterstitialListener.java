package com.sm.hindisms;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class SplashInterstitialListener implements InterstitialAdListener {

	@Override
	public final void onAdClicked(Ad arg0) {

	}

	/**
	 * The interstitial is shown as soon as it loads; the other callbacks do nothing.
	 */
	@Override
	public final void onAdLoaded(Ad arg0) {
		SplashScreen.facebookInterstitial.show();

	}

	@Override
	public final void onError(Ad arg0, AdError arg1) {

	}

	@Override
	public final void onInterstitialDismissed(Ad arg0) {

	}

	@Override
	public final void onInterstitialDisplayed(Ad arg0) {

	}

}
