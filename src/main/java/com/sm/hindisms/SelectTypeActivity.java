/*
 * Start screen offering SMS or SHAYARI, a rate button and a banner. If the splash screen already
 * holds a loaded ad, that ad is shown once and the splash flag is cleared. Otherwise a new banner
 * is loaded, and SelectTypeAdListener reports back to this screen.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.hindroid.hindisms.R;

/**
 * SMS or SHAYARI, the promoted app's rate button, and the banner.
 */
public class SelectTypeActivity extends Activity {
    /**
     * Cleared in onDestroy, so a null value means no live start screen.
     */
    static SelectTypeActivity instance;
    static Activity activity;
    /**
     * The package that the rate button points to.
     */
    static String packageName = "com.zplus.modihillracing";
    static boolean rated;
    ViewGroup adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        activity = this;
        setContentView(R.layout.selecttype);
        findViewById(R.id.selectType).setOnTouchListener(new SelectTypeTouchListener(this));
        findViewById(R.id.sms).setOnClickListener(new SelectTypePreferredClickListener(this));
        findViewById(R.id.shayari).setOnClickListener(new SelectTypeShayariClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new SelectTypeRateClickListener(this));
        adContainer = (ViewGroup) findViewById(R.id.adContainer);
        if (SplashScreen.adAvailable) {
            displayAd(SplashScreen.ad);
        } else {
            AdView banner = new AdView(this, "select_type_banner");
            banner.setAdListener(new SelectTypeAdListener(this));
            banner.loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /** Shows the ad that the start screen loaded. */
    void displayAd(Ad ad) {
        // Clearing the flag first means a later start screen loads its own banner instead of
        // reusing this ad.
        SplashScreen.adAvailable = false;
        showAd(ad);
    }

    void showAd(Ad ad) {
        // An ad is attached only if it is a View without a parent, since a view can sit in one
        // parent only; the container is shown either way.
        if (ad instanceof View && ((View) ad).getParent() == null) {
            adContainer.addView((View) ad);
        }
        adContainer.setVisibility(View.VISIBLE);
    }
}
