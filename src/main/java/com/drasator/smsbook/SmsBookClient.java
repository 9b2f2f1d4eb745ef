/*
 * Fetches SMS texts from a remote service. A client is built with a listener and an activity, and
 * it loads the WebView user agent on the UI thread. Each sendSmsRequest packs its arguments into a
 * map, and post sends that map as request headers on a GET. The single shared SmsResponseHandler
 * hands the reply text back to the listener.
 */
package com.drasator.smsbook;

import android.app.Activity;
import android.provider.Settings;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.params.HttpProtocolParams;

public final class SmsBookClient {

    final String endpoint ="http://smsbook.example/smsbook/smsMain";
    SmsListener listener= null;
    String userAgent= null;
    Activity activity = null;
    public HashMap pendingParams =null;
    private String	androidId = null;

    public SmsBookClient(SmsListener listener, Activity activity){
        this.listener = listener;
        this.activity = activity;
        // Reads the device's ANDROID_ID from secure settings once, at construction.
        androidId = android.provider.Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The user agent is read on the UI thread, so userAgent holds null until that runnable has
        // run, and a request sent earlier carries a null User-Agent.
        activity.runOnUiThread(new UserAgentLoader(this));
    }

    /**
     * Each argument becomes one request header. smsCategory must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public void sendSmsRequest(String numberOfSms, String lastSmsId,
                               String categoryHash, String smsLanguage, String smsLanguage2,
                               String languageHash, String smsCategory) {

        HashMap params = new HashMap();
        params.put("Numberofsms", numberOfSms);
        params.put("Lastsmsid", lastSmsId);
        params.put("Categoryhash", categoryHash);
        params.put("Smslanguage1", smsLanguage);
        params.put("Smslanguage2", smsLanguage2);
        params.put("Languagehash", languageHash);
        params.put("User-Agent", userAgent);
        // Known categories are matched case-insensitively and rewritten to a fixed spelling, so
        // "INTEZAR" becomes "Intazaar". Any other value is sent as given.
        if(smsCategory.equalsIgnoreCase("dooriya")){
            smsCategory= "Dooriya";
        }else if(smsCategory.equalsIgnoreCase("attitude")){
            smsCategory= "Attitude";
        }else if(smsCategory.equalsIgnoreCase("family")){
            smsCategory= "Family";
        }else if(smsCategory.equalsIgnoreCase("flirt")){
            smsCategory= "Flirt";
        }else if(smsCategory.equalsIgnoreCase("intezar")){
            smsCategory= "Intazaar";
        }else if(smsCategory.equalsIgnoreCase("maaf")){
            smsCategory = "Maaf";
        }
        params.put("Smscategory", smsCategory);
        pendingParams = null;
        try {
            // Passes the map and the shared responseHandler to post. The
            // UnsupportedEncodingException that post declares is only logged.
            this.post(endpoint, params, responseHandler);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh AsyncHttpClient on each call and sends every map entry as a header on a GET
     * to url. The User-Agent entry sets the protocol user agent and is also added as a header.
     */
    public static void post(String url, HashMap params, AsyncHttpResponseHandler responseHandler) throws UnsupportedEncodingException {
        final AsyncHttpClient client = new AsyncHttpClient();

        String userAgent= (String)params.get("User-Agent");
        HttpProtocolParams.setUserAgent(client.getHttpClient().getParams(), userAgent);
        // Both timeouts are 20000 ms, that is 20 seconds.
        client.setConnectTimeout(20000);
        client.setResponseTimeout(20000);

        // Each entry is removed as it is added, so the caller's map is empty once the loop ends.
        // Values must be Strings, or the cast throws ClassCastException.
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {

            Map.Entry pairs = (Map.Entry)it.next();
            String key= (String)pairs.getKey();
            String val= (String)pairs.getValue();
            client.addHeader(key, val);
            it.remove(); // avoids a ConcurrentModificationException
        }

        // The request is asynchronous, and its outcome arrives later at responseHandler.
        client.get(url, responseHandler);
    }

    /**
     * One handler per client, shared by every request this client sends.
     */
    public AsyncHttpResponseHandler responseHandler= new SmsResponseHandler(this);
}
