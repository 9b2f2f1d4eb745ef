/*
 * Async HTTP handler for the splash screen: the body of a successful response becomes a String
 * passed to loadSMS, and a failure only prints to standard output.
 */
package com.sm.hindisms;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

final class SplashDataCallback extends AsyncHttpResponseHandler {
	final SplashScreen screen;

	SplashDataCallback(SplashScreen screen) {
		this.screen = screen;

	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
		// new String(byte[]) decodes the body with the platform default charset.
		String s = new String(response);
		screen.loadSMS(s);

	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
		System.out.println("ERROR"+ errorResponse);

	}
}
