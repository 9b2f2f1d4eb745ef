package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner (not rebuilt): an empty view that asks no network, so no ad
 * ever loads and no callback comes.
 */
public final class AdView extends View implements Ad {
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }
}
