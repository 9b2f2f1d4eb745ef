/*
 * Runnable that reports a campaign load to the server. It builds an onLoad URL from
 * CampaignClient's scheme, host and port plus the owner's device parameters, and sends it through
 * the owner. On HTTP 200 it stores is_reported as true in the campaign preferences.
 */
package com.meltevo.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltevo.sdk.storage.CampaignPreferences;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class OnLoadReporter implements Runnable {

    final Context context;
    final CampaignClient owner;

    OnLoadReporter(final CampaignClient owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        final String path = "/campaigns/onLoad?" + this.owner.getDeviceParams(this.context);

        try {
            final URL url = new URL(CampaignClient.scheme, CampaignClient.host, CampaignClient.port, path);
            final ResponseInfo responseInfo = this.owner.sendRequest(url);
            // Any other status leaves is_reported as it was.
            if (responseInfo.statusCode == HttpURLConnection.HTTP_OK) {
                // Remember that the load has been reported
                final SharedPreferences.Editor editor = CampaignPreferences.getInstance(context).preferences.edit();
                editor.putBoolean("is_reported", true);
                editor.apply();
            }
        } catch (MalformedURLException ignore) {}
    }
}
