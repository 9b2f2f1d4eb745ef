/*
 * Opens a store listing with an ACTION_VIEW intent when the view is clicked, then sends a tracking
 * event labelled Hindi News that uses the app name string.
 */
package com.sm.hindisms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.drasator.tracking.AppConstants;
import com.drasator.tracking.Tracker;
import com.hindroid.hindisms.R;

final class HindiNewsLinkListener implements View.OnClickListener {
	final SplashScreen screen;

	HindiNewsLinkListener(SplashScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onClick(View v) {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hindroid.hindinewspaper"));
			screen.startActivity(browserIntent);
			// The event is sent only after startActivity returns, so a launch that throws records
			// nothing.
			Tracker.track(SplashScreen.instance, false).sendEvent(AppConstants.smId, SplashScreen.instance.getString(R.string.app_name), "Hindi News");    
		}  
		catch (ActivityNotFoundException e) {
			// No installed app handles the view intent, so a long toast is shown instead of
			// letting the exception escape.
			Toast toast = Toast.makeText(SplashScreen.instance, "No application can handle this request."
					+ " Please install a webbrowser",  Toast.LENGTH_LONG);
			toast.show();
			e.printStackTrace();
		}

	}
}
