/*
 * Interstitial callbacks: if the ad fails to load, the app starts through SplashScreen.startApp;
 * once it loads, the shared admobInterstitial is shown if isLoaded reports it ready.
 */
package com.sm.hindisms;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

final class SplashAdMobListener extends AdListener {
	private final Activity activity;

	SplashAdMobListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		SplashScreen.startApp(this.activity);
		super.onAdFailedToLoad(errorCode);

	}

	@Override
	public final void onAdLoaded() {
		if (SplashScreen.admobInterstitial.isLoaded()) {
			SplashScreen.admobInterstitial.show();
		}
		super.onAdLoaded();
	}
}
