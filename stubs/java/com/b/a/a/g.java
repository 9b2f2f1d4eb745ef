package com.b.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Stand-in for an obfuscated response handler: a(body) on success, b(body) on failure, both on
 * the looper of the thread that created it (android-async-http does the work).
 */
public abstract class g extends AsyncHttpResponseHandler {

    public abstract void a(byte[] response);

    public abstract void b(byte[] errorResponse);

    @Override
    public final void onSuccess(int status, Header[] headers, byte[] body) {
        a(body);
    }

    @Override
    public final void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
        b(body);
    }
}
