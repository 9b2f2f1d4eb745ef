/*
 * Shows the shared facebookInterstitial as soon as it finishes loading; clicks, errors, dismissal
 * and display callbacks do nothing.
 */
package com.sm.hindisms;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class SplashInterstitialListener implements InterstitialAdListener {

	@Override
	public final void onAdClicked(Ad ad) {

	}

	@Override
	public final void onAdLoaded(Ad ad) {
		SplashScreen.facebookInterstitial.show();

	}

	@Override
	public final void onError(Ad ad, AdError adError) {

	}

	@Override
	public final void onInterstitialDismissed(Ad ad) {

	}

	@Override
	public final void onInterstitialDisplayed(Ad ad) {

	}

}
