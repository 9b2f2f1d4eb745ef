/*
 * Runnable, run on the UI thread, that creates a WebView and copies its user agent string into the
 * client.
 */
package com.drasator.smsbook;

import android.webkit.WebView;

final class UserAgentLoader implements Runnable {
    final SmsBookClient client;

    UserAgentLoader(SmsBookClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        WebView webview = new WebView(client.activity);
        client.userAgent=webview.getSettings().getUserAgentString();
    }

}
