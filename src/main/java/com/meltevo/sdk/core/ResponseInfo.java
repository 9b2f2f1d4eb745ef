/*
 * Holds one response's status code and body for the owning CampaignClient.
 */
package com.meltevo.sdk.core;

final class ResponseInfo {

    int statusCode;
    String body;

  final CampaignClient owner;

    public ResponseInfo(CampaignClient owner) {
        this.owner = owner;
    }

}
