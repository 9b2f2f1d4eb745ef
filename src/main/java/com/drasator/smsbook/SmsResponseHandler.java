package com.drasator.smsbook;

import com.b.a.a.g;

/**
 * Passes the response to the client's listener, decoded with the platform default charset.
 */
final class SmsResponseHandler extends g {
    final SmsBookClient client;

    SmsResponseHandler(SmsBookClient client) {
        this.client = client;
    }

    @Override
    public void a(byte[] response) {
        System.out.println(response);
        String jsonstring= new String(response);
        try{
            client.listener.onResult(jsonstring);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void b(byte[] errorResponse) {
        // Unlike the success path, exceptions thrown by onFailed propagate.
        System.out.println("failed "+errorResponse);
        client.listener.onFailed();
    }

}
