/*
 * Callback pair that receives either the response body text or a failure.
 */
package com.drasator.smsbook;

public interface SmsListener {
     void onFailed();
     void onResult(String response);}
