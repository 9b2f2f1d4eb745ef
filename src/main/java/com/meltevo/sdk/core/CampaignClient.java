/*
 * Reports an app's first load to a campaign server, at most one report in flight per call to start
 * and only while the stored "is_reported" flag is false. CampaignClient is a lazily built
 * singleton. start checks the flag in CampaignPreferences and hands the work to an OnLoadReporter
 * on a new thread. getDeviceParams builds the query string, and sendRequest performs a blocking
 * GET that collects the status and the UTF-8 body into a ResponseInfo.
 */
package com.meltevo.sdk.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.meltevo.sdk.CampaignLauncher;
import com.meltevo.sdk.storage.CampaignPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reports the app's first load to the campaign server once, off the UI thread.
 */
public final class CampaignClient implements CampaignLauncher {
    static final String scheme = "http";
    static final String host = "campaigns.example";
    static final int port = 80;
    private static CampaignClient instance;

    /**
     * Synchronized so that two threads calling it together still share one instance; the first
     * call creates it.
     */
    public static synchronized CampaignLauncher getInstance() {
        if (instance == null) {
            instance = new CampaignClient();
        }
        return instance;
    }

    @Override
    public void start(Context context) {
        // Reads the flag from a fresh CampaignPreferences each time, defaulting to false, so a
        // device with no stored flag starts a report thread.
        if (!CampaignPreferences.getInstance(context).preferences.getBoolean("is_reported", false)) {
            new Thread(new OnLoadReporter(this, context)).start();
        }
    }

    String getDeviceParams(Context context) {
        try {
            // Builds the query from the package name, the platform's device id and the API level,
            // for example "package=a.b&device_id=...&sdk=19". A null device id becomes the text
            // "null" through String.valueOf before encoding.
            return "package=" + URLEncoder.encode(context.getPackageName(), "UTF-8")
                    + "&device_id=" + URLEncoder.encode(String.valueOf(Settings.Secure.getString(
                            context.getContentResolver(), Settings.Secure.ANDROID_ID)), "UTF-8")
                    + "&sdk=" + Build.VERSION.SDK_INT;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    /** GET; a failed request gives status 0 and no body. */
    ResponseInfo sendRequest(URL url) {
        ResponseInfo info = new ResponseInfo(this);
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 20000 ms (20 seconds), so the calling thread blocks for at most
            // about that long per stage.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            // The status is stored before the body is read, so an IOException while reading leaves
            // this status on the result with no body set.
            info.statusCode = connection.getResponseCode();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            info.body = body.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info;
    }
}
