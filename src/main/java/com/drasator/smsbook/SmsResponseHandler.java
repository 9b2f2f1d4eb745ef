/*
 * Turns the outcome of an SMS request into calls on the owning client's listener. A successful
 * body is decoded to a string and passed to onResult, and a failure triggers onFailed.
 */
package com.drasator.smsbook;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

final class SmsResponseHandler extends AsyncHttpResponseHandler {
    final SmsBookClient client;

    SmsResponseHandler(SmsBookClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        System.out.println(response);
        // Decoded with the platform default charset. An exception thrown by the listener is
        // logged.
        String jsonstring= new String(response);
        try{
            client.listener.onResult(jsonstring);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
        System.out.println("failed "+errorResponse);
        client.listener.onFailed();
    }

}
