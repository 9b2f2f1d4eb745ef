/*
 * Single entry point: start receives the Context to run with.
 */
package com.meltevo.sdk;

import android.content.Context;

public interface CampaignStarter {
   void start(Context context);
}
