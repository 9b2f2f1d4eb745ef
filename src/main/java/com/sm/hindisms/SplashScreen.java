/*
 * Runs the app's launch sequence. onCreate wires the Start button and three link buttons, then
 * shows the EULA and calls begin either at once or, through onDismiss, once the dialog closes
 * without the activity finishing. begin requests the category list with this activity handed to
 * the callback, sends the launch reports, loads two interstitials and a banner, stores the current
 * time in the "splash" preferences and arms a daily broadcast to SmsNotificationReceiver. loadSMS
 * turns a category list body into database rows. Static fields carry that time and the ad and
 * download flags beyond this screen, and loadLastInterstitialTime restores the time from
 * preferences.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.drasator.tracking.Tracker;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.hindroid.hindisms.R;
import com.loopj.android.http.AsyncHttpClient;
import com.meltevo.sdk.CampaignFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher: the EULA first, then the categories from the SMS book server, the launch reports, the
 * ads and the daily notification alarm.
 */
public class SplashScreen extends Activity implements DialogInterface.OnDismissListener {
    /**
     * Holds the most recently created SplashScreen; each onCreate overwrites it.
     */
    static SplashScreen instance;
    static Ad ad;
    static boolean adAvailable;
    /**
     * Starts true; nothing in this class clears it.
     */
    static boolean adRequestPending = true;
    static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    static InterstitialAd facebookInterstitial;
    /**
     * Milliseconds since the epoch, set by begin and persisted under the same key; it reads back
     * as 0 when nothing was stored.
     */
    static long lastInterstitialTime;
    /**
     * Set by loadSMS once the loop has handled every category in the body; a JSONException leaves
     * it as it was.
     */
    static boolean imagesDownloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.splash);
        // The "isAppFirst" flag reads as false when it was never stored.
        SharedPreferences preferences = getSharedPreferences("splash", Context.MODE_PRIVATE);
        findViewById(R.id.start).setOnClickListener(
                new StartNavigationClickListener(this, preferences.getBoolean("isAppFirst", false), preferences));
        findViewById(R.id.beachRun).setOnClickListener(new BeachRunLinkListener(this));
        findViewById(R.id.galleryLock).setOnClickListener(new GalleryLockLinkListener(this));
        findViewById(R.id.hindiNews).setOnClickListener(new HindiNewsLinkListener(this));
        AlertDialog eula = new EulaHelper(this).show();
        // A null result means no dialog is showing, so the launch work runs immediately; otherwise
        // it waits for onDismiss, so nothing is fetched or reported while the EULA is open.
        if (eula == null) {
            begin();
        } else {
            eula.setOnDismissListener(this);
        }
    }

    /** The EULA closed: accepted unless declining is finishing the app. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!isFinishing()) {
            begin();
        }
    }

    private void begin() {
        // AsyncHttpClient runs the request off the main thread and returns at once, so the reports
        // and ads below start without waiting for the categories.
        new AsyncHttpClient().get("http://smsbook.example/smsbook/categories", new SplashDataCallback(this));
        Tracker.track(this, true);
        new TrackingTask().execute();
        CampaignFactory.getStarter().start(getApplicationContext());

        facebookInterstitial = new InterstitialAd(this, "splash_interstitial");
        facebookInterstitial.setAdListener(new SplashInterstitialListener());
        facebookInterstitial.loadAd();
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdListener(new SplashAdMobListener(this));
        admobInterstitial.loadAd();
        AdView banner = new AdView(this, "select_type_banner");
        banner.setAdListener(new SplashAdListener(this));
        banner.loadAd();
        // The same timestamp starts the interstitial spacing and anchors the daily alarm below;
        // commit writes synchronously, so the value is stored before begin returns.
        lastInterstitialTime = System.currentTimeMillis();
        getSharedPreferences("splash", Context.MODE_PRIVATE).edit().putLong("lastInterstitialTime", lastInterstitialTime).commit();

        // Request code 0 and an equal intent give the same PendingIntent on every launch, so
        // setRepeating replaces the earlier alarm rather than adding another. RTC does not wake a
        // sleeping device, and a launch at time t first fires at t + 86,400,000 ms, then once a
        // day.
        PendingIntent daily = PendingIntent.getBroadcast(this, 0, new Intent(this, SmsNotificationReceiver.class), 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC,
                lastInterstitialTime + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, daily);
    }

    static void loadLastInterstitialTime(Context context) {
        // Restores the static value, for example after the process restarted and the field went
        // back to 0.
        lastInterstitialTime = context.getSharedPreferences("splash", Context.MODE_PRIVATE).getLong("lastInterstitialTime", 0L);
    }

    /** Goes on as the Start button does. */
    static void startApp(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("splash", Context.MODE_PRIVATE);
        // The activity must be a SplashScreen or the cast throws ClassCastException; the
        // listener's onClick receives null as its view.
        new StartNavigationClickListener((SplashScreen) activity, preferences.getBoolean("isAppFirst", false),
                preferences).onClick(null);
    }

    /**
     * Stores the server's categories (name, type, total; new ones not preferred) and fetches the
     * image of each one that has no bundled drawable.
     */
    void loadSMS(String body) {
        SmsDatabase database = new SmsDatabase(this);
        try {
            JSONArray categories = new JSONArray(body);
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                CategoryItem item = new CategoryItem();
                item.setCategoryName(category.getString("name"));
                item.setType(category.getString("type"));
                item.setTotal(category.getString("total"));
                // "preferred" falls back to "0" when absent, but a missing name, type, total or
                // needed image throws JSONException, which ends the loop with earlier categories
                // already saved.
                item.setPreferred(category.optString("preferred", "0"));
                database.saveCategory(item);
                // getIdentifier returns 0 when no drawable matches the lower-cased name, e.g.
                // category "Love" looks for drawable "love"; only then is the "image" key read, so
                // a category with a bundled drawable needs none.
                if (getResources().getIdentifier(item.categoryName.toLowerCase(), "drawable", getPackageName()) == 0) {
                    CategoryHelper.downloadImage(this, item.categoryName, category.getString("image"));
                }
            }
            imagesDownloaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
