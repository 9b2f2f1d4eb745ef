/*
 * Background task that reports one tracking event through Tracker.fetchResponse. It then writes
 * "Done" under Value in the "SMTracking" preferences, which Tracker reads to choose OPEN over
 * INSTALL.
 */
package com.drasator.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

final class EventTask extends AsyncTask<Void, Integer, Void> {
	final Tracker tracker;

	public EventTask(Tracker tracker, String SMId, String AppTitle,
			String Event) {
		super();
		this.tracker = tracker;
		this.SMId = SMId;
		this.AppTitle = AppTitle;
		this.Event = Event;
	}

	private String SMId = "";
	private String AppTitle = "";
	private String Event = "";

	@Override
	protected Void doInBackground(Void... params) {
		try {
			String textResult = tracker.fetchResponse(SMId, AppTitle, Event);
			System.out.println("SMEventHandling.getTextFromServer() iURL Response "
					+ textResult);
			// fetchResponse catches its own errors and returns normally, so this flag is written
			// even when the request fails. Any exception raised here is swallowed.
			SharedPreferences sharedPreference = tracker.activity
					.getSharedPreferences("SMTracking", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreference.edit();
			editor.putString("Value", "Done");
			editor.commit();
		} catch (Exception e) {
		}
		return null;
	}
};
