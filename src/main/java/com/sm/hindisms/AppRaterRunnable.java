/*
 * Counts app launches in the "apprater" preferences and, from the tenth counted launch on, builds
 * a rating dialog with a rate button and a remind-later button. It first fills the static
 * PreferenceHolder fields with the app name, package name and preferences. It then posts the
 * dialog's display to the UI thread through MainActivity.instance. The editor handed to
 * RateAppClickListener is the same one committed at the end of run, so the new count and
 * first-launch time are stored whether or not the dialog is shown.
 */
package com.sm.hindisms;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hindroid.hindisms.R;

final class AppRaterRunnable implements Runnable {
final MainActivity activity;

AppRaterRunnable(MainActivity mainactivity) {
activity = mainactivity;
}

public final void run() {

Context mContext = activity;
PreferenceHolder.appName = mContext.getResources().getString (R.string.app_name);
PreferenceHolder.packageName = mContext.getPackageName ();
PreferenceHolder.sharedPrefs = mContext.getSharedPreferences ("apprater", Context.MODE_PRIVATE);

// This early return skips the count update entirely, so launch_count stops growing once the flag
// is set.
if (PreferenceHolder.sharedPrefs.getBoolean ("dontshowagain", false))
return;

SharedPreferences.Editor editor;
long launchCount;
long firstLaunch;
Dialog dialog;
LinearLayout layout;
TextView textview;

editor = PreferenceHolder.sharedPrefs.edit ();
// The stored count is read and then incremented: a fresh install reads 0 and stores 1, and a
// stored 9 becomes 10 and shows the dialog, as does every later launch.
launchCount = PreferenceHolder.sharedPrefs.getLong ("launch_count", 0L) + 1L;
editor.putLong ("launch_count", launchCount);
firstLaunch = PreferenceHolder.sharedPrefs.getLong ("date_firstlaunch", 0L);
// The first-launch time is written only when none is stored, so later runs keep the first value.
if (firstLaunch == 0L)
editor.putLong ("date_firstlaunch", System.currentTimeMillis ());
// ask for a rating once the app has been launched often enough
if (launchCount >= 10) {
dialog = new Dialog (mContext);
dialog.setTitle ("Please Rate " + PreferenceHolder.appName);
layout = new LinearLayout (mContext);
layout.setOrientation (LinearLayout.VERTICAL);
textview = new TextView (mContext);
textview.setText ("If you enjoy using " + PreferenceHolder.appName + ", please take a moment to rate it. Thanks for your support!");
// setWidth takes pixels, so the text is 240 pixels wide whatever the screen density.
textview.setWidth (240);
textview.setPadding (4, 0, 4, 10);
layout.addView (textview);

Button button = new Button (mContext);
button.setText ("Rate " + PreferenceHolder.appName);
button.setOnClickListener (new RateAppClickListener (mContext, dialog,
                                   editor));
layout.addView (button);

Button remindButton = new Button (mContext);
remindButton.setText ("Remind me later");
remindButton.setOnClickListener (new RateResetListener (mContext, dialog));
layout.addView (remindButton);
dialog.setContentView (layout);

try{
// Any exception from posting the dialog is printed, and run still reaches the commit below.
MainActivity.instance.runOnUiThread(new DialogShowRunnable(dialog));
}catch(Exception e){
	System.out.println("dddddddd"+e);
}
}
// This runs on every path past the dontshowagain check, after the dialog has been queued.
editor.commit (); 

}
}
