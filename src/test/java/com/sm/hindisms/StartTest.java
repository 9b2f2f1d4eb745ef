/*
 * Tests what happens from the splash screen onward. It covers category download into SmsDatabase
 * and image saving to external storage, launch tracking reported to SmsBookServer, and the
 * first-run path through Introduction to SelectTypeActivity. It also covers store links, the
 * splash ad shown on the select screen, and the daily alarm that posts a notification. Most tests
 * start with Support.splash, which accepts the licence dialog. Work that finishes in the
 * background is awaited with Support.waitFor, which idles the main looper until a condition holds.
 */
package com.sm.hindisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.facebook.ads.AdView;
import com.meltevo.sdk.storage.CampaignPreferences;
import com.sm.slidingintroduction.Introduction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import stubserver.SmsBookServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, used for preferences, system services and SmsDatabase.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Support.server();
        // Marks external storage as mounted so the splash can write category images under the
        // external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void categoriesAreStoredAndMissingImagesSaved() throws Exception {
        File image = new File(Environment.getExternalStorageDirectory(), "SMS BOOK/birthday.png");
        Support.splash();
        // The image is written after the splash returns, so the test waits until the file exists.
        Support.waitFor(image::isFile);
        // Three categories match preferred '1' and type '0'. The one at index 1 is "love", whose
        // total "3" matches the three SMS the reading tests page through.
        List sms = new SmsDatabase(app).getCategoriesByQuery("SELECT  * FROM categories WHERE preferred = '1' and type = '0'");
        assertEquals(3, sms.size());
        CategoryItem love = (CategoryItem) sms.get(1);
        assertEquals("love", love.getCategoryName());
        assertEquals("3", love.getTotal());
        assertEquals(2, new SmsDatabase(app).getCategories("0", "0").size());
        assertTrue(SplashScreen.imagesDownloaded);
        assertTrue(image.length() > 0);
    }

    @Test
    public void launchesAreReportedInstallThenOpen() throws Exception {
        // Only events logged after this index are checked, since the server's event list is shared
        // across tests.
        int before = SmsBookServer.events.size();
        Support.splash();
        // The first launch is done when the tracking preference reads "Done" and the campaign SDK
        // has marked itself reported. Only then is the second launch started.
        Support.waitFor(() -> "Done".equals(app.getSharedPreferences("SMTracking", 0).getString("Value", null))
                && CampaignPreferences.getInstance(app).preferences.getBoolean("is_reported", false));
        Support.splash();
        Support.waitFor(() -> SmsBookServer.events.contains("OPEN|Hindi SMS Book"));
        List<String> events = SmsBookServer.events.subList(before, SmsBookServer.events.size());
        // The install event must come before the open event within this test's events.
        assertTrue(events.indexOf("INSTALL|Hindi SMS Book") < events.indexOf("OPEN|Hindi SMS Book"));
        assertTrue(events.contains("/apptracking/index.php"));
        // Across both launches the campaign load call is made exactly once.
        assertEquals(1, events.stream().filter(e -> e.equals("/campaigns/onLoad")).count());
    }

    @Test
    public void startOpensIntroductionOnFirstRunThenSelectType() {
        SplashScreen splash = Support.splash();
        splash.findViewById(com.hindroid.hindisms.R.id.start).performClick();
        // The first start click stores isAppFirst and finishes the splash after starting
        // Introduction.
        assertTrue(app.getSharedPreferences("splash", 0).getBoolean("isAppFirst", false));
        assertTrue(splash.isFinishing());
        Introduction intro = Support.next(splash, Introduction.class);
        intro.findViewById(com.hindroid.hindisms.R.id.next).performClick();
        Support.next(intro, SelectTypeActivity.class);

        // On a second splash isAppFirst is already set, so start skips Introduction and goes
        // straight to SelectTypeActivity.
        splash = Support.splash();
        splash.findViewById(com.hindroid.hindisms.R.id.start).performClick();
        Support.next(splash, SelectTypeActivity.class);
    }

    @Test
    public void failedSplashAdGoesOnAsStartDoes() {
        SplashScreen splash = Support.splash();
        // A failed splash ad with error code 3 leads to Introduction, the same screen a first
        // start click opens.
        new SplashAdMobListener(splash).onAdFailedToLoad(3);
        Support.next(splash, Introduction.class);
    }

    @Test
    public void linksOpenTheStoreOrSayNoAppCanHandleThem() throws Exception {
        // With activity checking on, starting an intent that nothing resolves throws. The app then
        // shows the no-handler toast and starts nothing.
        shadowOf(app).checkActivities(true);
        SplashScreen splash = Support.splash();
        splash.findViewById(com.hindroid.hindisms.R.id.beachRun).performClick();
        assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hindroid.hindinewspaper"));
        // Registering a resolver for the exact store URI lets the Hindi News link start, and the
        // click is also reported as an event.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, browser());
        splash.findViewById(com.hindroid.hindisms.R.id.hindiNews).performClick();
        assertEquals(store.getData(), shadowOf(splash).getNextStartedActivity().getData());
        Support.waitFor(() -> SmsBookServer.events.contains("Hindi News|Hindi SMS Book"));
    }

    /**
     * A minimal resolver entry. The package manager needs an activityInfo with a package and class
     * name to match the intent.
     */
    private static ResolveInfo browser() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        return browser;
    }

    @Test
    public void selectTypeOpensEachModeAndRatesThePromotedApp() {
        SelectTypeActivity select = Robolectric.buildActivity(SelectTypeActivity.class).setup().get();
        select.findViewById(com.hindroid.hindisms.R.id.sms).performClick();
        // Each mode button starts MainActivity with that mode as selectedMode and finishes the
        // select screen.
        assertEquals("SMS", Support.next(select, MainActivity.class).selectedMode);
        assertTrue(select.isFinishing());

        select = Robolectric.buildActivity(SelectTypeActivity.class).setup().get();
        select.findViewById(com.hindroid.hindisms.R.id.shayari).performClick();
        assertEquals("SHAYARI", Support.next(select, MainActivity.class).selectedMode);

        shadowOf(app).checkActivities(true);
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zplus.modihillracing"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, browser());
        select.findViewById(com.hindroid.hindisms.R.id.rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.zplus.modihillracing",
                shadowOf(select).getNextStartedActivity().getDataString());
    }

    @Test
    public void splashAdIsShownOnSelectType() {
        SplashScreen splash = Support.splash();
        // With no select screen alive, the loaded ad is held and added to the container once
        // SelectTypeActivity is created.
        SelectTypeActivity.instance = null;
        AdView ad = new AdView(splash, "test");
        new SplashAdListener(splash).onAdLoaded(ad);
        SelectTypeActivity select = Robolectric.buildActivity(SelectTypeActivity.class).setup().get();
        assertEquals(View.VISIBLE, select.adContainer.getVisibility());
        assertEquals(select.adContainer, ad.getParent());

        AdView later = new AdView(splash, "test");
        // A later ad goes straight into the live select screen's container and clears
        // adRequestPending.
        new SplashAdListener(splash).onAdLoaded(later);
        assertFalse(SplashScreen.adRequestPending);
        assertEquals(select.adContainer, later.getParent());
    }

    @Test
    public void dailyAlarmPostsTheNotificationOnlyAfterADay() throws Exception {
        Support.splash();
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SmsNotificationReceiver.class.getName(), fired.getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification depends on lastInterstitialTime. At 23 hours ago nothing is posted, and
        // at 25 hours one is. commit writes the value synchronously before the alarm fires.
        app.getSharedPreferences("splash", 0).edit().putLong("lastInterstitialTime", System.currentTimeMillis() - 23 * 3600000L).commit();
        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());

        app.getSharedPreferences("splash", 0).edit().putLong("lastInterstitialTime", System.currentTimeMillis() - 25 * 3600000L).commit();
        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).size());
        // The notification posted under id 3 opens SplashScreen when tapped.
        Intent opens = shadowOf(shadowOf(notifications).getNotification(3).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), opens.getComponent().getClassName());
    }
}
