/*
 * Start button on the splash screen: first-time users get the Introduction screen and an
 * isAppFirst flag, and others go straight to SelectTypeActivity. Both paths finish the splash
 * screen so Back does not return to it.
 */
package com.sm.hindisms;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.sm.slidingintroduction.Introduction;

final class StartNavigationClickListener implements View.OnClickListener {
	final SplashScreen screen;
	/**
	 * Fixed when the listener is built; later changes to the preferences do not change this
	 * listener's choice.
	 */
	private final boolean hasSeenIntro;
	private final SharedPreferences preferences;
	StartNavigationClickListener(SplashScreen screen, boolean hasSeenIntro, SharedPreferences preferences){
		this.screen = screen;
		this.hasSeenIntro = hasSeenIntro;
		this.preferences = preferences;
	}
	
	@Override
	public final void onClick(View v) {
		if(!hasSeenIntro){
			SharedPreferences.Editor editor = preferences.edit();
			// The flag is committed synchronously before the splash activity is finished.
			editor.putBoolean("isAppFirst", true);
			editor.commit();
			Intent i = new Intent(screen, Introduction.class);
	        screen.startActivity(i);
	        screen.finish();
		}else{
			Intent i = new Intent(screen, SelectTypeActivity.class);
	        screen.startActivity(i);
	        screen.finish();
		}
	}
}
