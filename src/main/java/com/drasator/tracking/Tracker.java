/*
 * Reports app install and open events to a remote endpoint. track keeps one Tracker, and when
 * asked it runs trackLaunch. trackLaunch checks connectivity and the "SMTracking" preference: with
 * no stored value it sends INSTALL, otherwise OPEN. sendEvent starts an EventTask, which calls
 * fetchResponse off the main thread and then stores the done flag.
 */
package com.drasator.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hindroid.hindisms.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public final class Tracker {

	/**
	 * Created on the first track call and reused by every later call.
	 */
	static Tracker instance;

	/**
	 * Set by trackLaunch. EventTask reaches the preferences through this field.
	 */
	Activity activity;
	String eventPrefix = "";

	public static Tracker track(Activity instanceActivity,
			boolean sendEventToServer) {
		if (instance == null) {
			instance = new Tracker();
		}
		if (sendEventToServer) {
			instance.trackLaunch(instanceActivity);
		}
		return instance;

	}

	private void trackLaunch(Activity instanceActivity) {
		try {
			// Keep the activity for the event task
			activity = instanceActivity;
			// Find Current state of Application
			String newTrackValue = null;
			SharedPreferences newTrackPrefs = activity.getSharedPreferences(
					"SMTracking", Context.MODE_PRIVATE);
			// null means no event has been recorded yet, which selects INSTALL. Any stored value
			// selects OPEN.
			newTrackValue = newTrackPrefs.getString("Value", null);
			// If newTrack is not occurred and Online
			if (newTrackValue == null && isOnline(activity)) {
				// When offline, neither branch runs and no event is sent.
				sendEvent(AppConstants.smId,
						activity.getString(R.string.app_name), "INSTALL");
			} else if (newTrackValue != null && isOnline(activity)) {
				sendEvent(AppConstants.smId,
						activity.getString(R.string.app_name), "OPEN");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when any network listed by ConnectivityManager is CONNECTED. A missing service,
	 * no networks or any exception gives false.
	 */
	private static boolean isOnline(Activity context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) {
				return false;
			}
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (netInfo != null) {
				for (int i = 0; i < netInfo.length; i++) {
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * Sends a GET with smid, the URL-encoded app name and the event as query parameters, and
	 * returns the first line of the reply. If the body is empty, readLine makes the result null.
	 * If any exception occurs, the initial "0" is returned.
	 */
	static String fetchResponse(String SMId, String AppTitle, String Event) {
		String result = "0";
		try {
			String appInfoApiUrl = "http://www.events.example/appevents/index.php?smid="
					+ SMId
					+ "&appname="
					+ URLEncoder.encode(AppTitle, "UTF-8")
					+ "&event=" + URLEncoder.encode(Event, "UTF-8");
			System.out.println(" ads_v2 getVesrionOnServer iURL " + appInfoApiUrl);
			URL url = new URL(appInfoApiUrl);
			URLConnection urlConnection = url.openConnection();
			// Set Time Out
			int timeoutConnection = 25000;
			urlConnection.setConnectTimeout(timeoutConnection);
			int timeoutSocket = 10000;
			urlConnection.setReadTimeout(timeoutSocket);
			// Now Read data from website
			BufferedReader in = new BufferedReader(new InputStreamReader(
					urlConnection.getInputStream()));
			String inputLine;
			inputLine = in.readLine();
			result = inputLine;
			System.out.println("ads_v2 getVesrionOnServer Result" + result);
			in.close();
		} catch (SocketTimeoutException e) {
			result = "0";
			System.out.println("ads_v2 getVesrionOnServer SocketTimeoutException");
		} catch (MalformedURLException ee) {
			System.out.println("ads_v2 getVesrionOnServer MalformedURLException");
		} catch (IOException e) {
			System.out.println("ads_v2 getVesrionOnServer IOException");
			e.printStackTrace();
		} catch (Exception e) {
			System.out.println("ads_v2 getVesrionOnServer Exception");
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns at once, because the request runs in a new EventTask.
	 */
	public void sendEvent(String SMId, String AppTitle,
						  String Event) {
		try {
			EventTask smEventTask = new EventTask(this, SMId, AppTitle, Event);
			smEventTask.execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
};
