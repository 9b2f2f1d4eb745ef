/*
 * Hands out CampaignClient.getInstance() typed as the public CampaignStarter interface.
 */
package com.meltevo.sdk;

import com.meltevo.sdk.core.CampaignClient;

public final class CampaignFactory {


    public static CampaignStarter getStarter(){
        return CampaignClient.getInstance();
    }

}
