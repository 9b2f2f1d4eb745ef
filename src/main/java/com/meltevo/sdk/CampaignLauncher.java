/*
 * Subtype of CampaignStarter that adds no methods of its own.
 */
package com.meltevo.sdk;

public interface CampaignLauncher extends CampaignStarter {
}
