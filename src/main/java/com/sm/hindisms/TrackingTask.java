/*
 * Runs on an AsyncTask background thread and sends one HTTP GET to a fixed tracking URL, printing
 * progress markers to standard output. doInBackground always returns null.
 */
package com.sm.hindisms;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class TrackingTask extends AsyncTask
{
	String jObject = "";

	@Override
	protected final Object doInBackground(final Object... params)
	{
		return sendAppTracking();
	}

	private static Double sendAppTracking()
	{
		try
		{
			System.out.println("Sk ----------test");
			System.out.println("Sk ----------test5");
			try
			{
				System.out.println("Sk ----------test6");
				HttpClient httpclient = new DefaultHttpClient();

				// URISyntaxException, caught by the outer block, can arise only if this literal
				// fails to parse.
				URI website = new URI("http://www.tracking.example/apptracking/index.php?appid=YOUR_APP_ID");

				HttpGet req = new HttpGet();
				req.setURI(website);
				// The status code is read but not used, so any HTTP response counts the same.
				httpclient.execute(req).getStatusLine().getStatusCode();
				System.out.println("Sk ----------test7");
			}
			catch (ClientProtocolException e)
			{
				System.out.println("Sk ----------test14");
			}
			catch (IOException e)
			{
				System.out.println("Sk ----------test15");
			}

			// This is reached whether the request succeeded or failed, because the inner block
			// catches both HTTP exception types.
			System.out.println("Sk ----------test1");
		}
		catch (URISyntaxException e)
		{
			e.printStackTrace();
		}

		// Every path ends here, so onPostExecute receives null.
		return null;
	}
}
