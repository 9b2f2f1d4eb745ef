/*
 * BroadcastReceiver that builds a notification from a fixed message array; tapping it opens
 * SplashScreen. The notification is posted only when at least a day has passed since
 * SplashScreen.lastInterstitialTime, and the static messageIndex moves forward across broadcasts
 * and wraps.
 */
package com.sm.hindisms;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hindroid.hindisms.R;

public class SmsNotificationReceiver extends BroadcastReceiver 
{
    /**
     * One fixed id, so each notify replaces the earlier notification instead of adding another.
     */
    public static int notificationId = 3;
	NotificationManager notificationManager;
	/**
	 * Static, so the index lasts across receiver instances only while the process lives and
	 * returns to 0 after a restart.
	 */
	static int messageIndex=0;
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		notificationManager =  (NotificationManager)
				context.getSystemService(Context.NOTIFICATION_SERVICE);
	    CharSequence[] messages = new CharSequence[]
	    {
                "Dil doob raha hai ek kinara chaahiye,"+"Girte huye is pyaar ko ek sahara chaahiye."
        };
        Intent notificationIntent = new Intent(context, SplashScreen.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        Notification n = new Notification(R.drawable.icon, "temple palace run Notification", System.currentTimeMillis());
        n.setLatestEventInfo(context, "Hindi SMS N Shayari Book", messages[messageIndex], contentIntent);
        // Cycle through the available messages
        if(messageIndex>=messages.length-1){
        	messageIndex = 0;
        }else{
        	messageIndex++;
        }
    	// Reloads the static lastInterstitialTime from storage through the context before the
    	// comparison uses it.
    	SplashScreen.loadLastInterstitialTime(context);
	    // Notify at most once a day
	    if(System.currentTimeMillis()-SplashScreen.lastInterstitialTime>=AlarmManager.INTERVAL_DAY) {
	    	// Auto-cancel removes the notification once the user taps it.
	    	n.flags =
	                Notification.FLAG_AUTO_CANCEL;
		    notificationManager.notify(notificationId,n);
	    }
	    
	}
}
