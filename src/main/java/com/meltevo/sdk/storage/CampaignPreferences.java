/*
 * Opens the campaign SDK's private "campaign" preferences file; each getInstance call builds a new
 * wrapper around it.
 */
package com.meltevo.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The campaign SDK's own preferences file.
 */
public final class CampaignPreferences {
    public final SharedPreferences preferences;

    private CampaignPreferences(Context context) {
        preferences = context.getSharedPreferences("campaign", Context.MODE_PRIVATE);
    }

    public static CampaignPreferences getInstance(Context context) {
        return new CampaignPreferences(context);
    }
}
