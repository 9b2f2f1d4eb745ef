package com.b.a.a;

import com.loopj.android.http.AsyncHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Stand-in for an obfuscated HTTP client: hands on to android-async-http. a and b are the
 * timeouts, c the underlying client, d the headers sent with every request.
 */
public final class a {
    private final AsyncHttpClient client = new AsyncHttpClient();
    public int a;
    public int b;
    public final DefaultHttpClient c = (DefaultHttpClient) client.getHttpClient();
    public final Map<String, String> d = new HashMap<String, String>();

    /** GET with the headers of d; the handler hears back on the caller's looper. */
    public final void a(String url, g handler) {
        for (Map.Entry<String, String> header : d.entrySet()) {
            client.addHeader(header.getKey(), header.getValue());
        }
        client.get(url, handler);
    }
}
