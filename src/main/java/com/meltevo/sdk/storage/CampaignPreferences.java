package com.meltevo.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The campaign SDK's own preferences file, one per process.
 */
public final class CampaignPreferences {
    private static CampaignPreferences instance;
    public final SharedPreferences preferences;

    private CampaignPreferences(Context context) {
        preferences = context.getSharedPreferences("campaign", 0);
    }

    public static synchronized CampaignPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new CampaignPreferences(context.getApplicationContext());
        }
        return instance;
    }
}
