/*
 * Drives the reading screen opened from the "love" category's list, after Support.reading has run
 * the splash, waited for categories from SmsBookServer and clicked a grid cell and a list row.
 * Each test works on one SharableActivity through its buttons and public fields, and checks the
 * results in SmsDatabase, the clipboard, toasts, started intents and the server's event log. The
 * favourite test then goes back through MainActivity.instance to the favorites list, so it needs a
 * MainActivity already created by Support.reading.
 */
package com.sm.hindisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.facebook.ads.AdError;
import com.hindroid.hindisms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.SmsBookServer;


@RunWith(RobolectricTestRunner.class)
public class ReadTest {
    /**
     * The Robolectric application, used as the context for SmsDatabase and the clipboard service.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before each test: starts SmsBookServer and registers the media provider, so the
        // screens can fetch categories and SMS.
        Support.server();
    }

    /**
     * Reads the flag of one row of "love" from a fresh SmsDatabase. The test expects "0" for a row
     * not yet shown and "1" once the reading screen has shown it.
     */
    private static String flag(Context context, int position) {
        return ((FavoriteItem) new SmsDatabase(context).getSms("love").get(position)).flag;
    }

    @Test
    public void nextAndPreviousMarkSmsReadAndStopAtTheEnds() throws Exception {
        // Row 2 of the list opens at position 0 of three SMS, so the screen's position is not the
        // list row.
        SharableActivity sms = Support.reading(2);
        assertEquals(0, sms.position);
        assertEquals(3, sms.totalCount);
        assertEquals("Tum meri zindagi ki sabse khoobsurat kahani ho.", sms.smsEditText.getText().toString());
        assertEquals("0", flag(app, 1));
        View next = sms.findViewById(R.id.next);
        // Records the event count before the click, so the wait below passes only on a screen
        // event logged at or after that index.
        int events = SmsBookServer.events.size();
        next.performClick();
        assertEquals("Dil ki har dhadkan tumhara naam leti hai.", sms.smsEditText.getText().toString());
        assertEquals("Anita", sms.contributorView.getText().toString());
        assertEquals("1", flag(app, 1));
        Support.waitFor(() -> SmsBookServer.events.lastIndexOf("SharableActivity|Hindi SMS Book") >= events);
        // From position 1, two clicks would pass the last SMS; the position stays at 2.
        next.performClick();
        next.performClick();
        assertEquals(2, sms.position);
        assertEquals("Sameer", sms.contributorView.getText().toString());

        View previous = sms.findViewById(R.id.previous);
        // Three clicks back from 2 end at 0, so the extra click is ignored at the first SMS.
        previous.performClick();
        previous.performClick();
        previous.performClick();
        assertEquals(0, sms.position);
        assertEquals("1", flag(app, 0));
        assertEquals("Tum meri zindagi ki sabse khoobsurat kahani ho.", sms.smsEditText.getText().toString());
    }

    @Test
    public void copyAndShareTheShownText() throws Exception {
        SharableActivity sms = Support.reading(0);
        sms.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Pyaar woh ehsaas hai jo lafzon mein bayaan nahi hota.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("आपका SMS कॉपी हो गया", ShadowToast.getTextOfLatestToast());

        // Share sends whatever the edit field holds, not the stored SMS, and also copies it to the
        // clipboard, as the last assertion shows.
        sms.smsEditText.setText("Edited");
        sms.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("SMS BOOK", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Edited", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Edited", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFavouriteIsSavedOnceAndListedInFavorites() throws Exception {
        SharableActivity sms = Support.reading(0);
        View save = sms.findViewById(R.id.saveFavorite);
        save.performClick();
        assertEquals("आपका SMS पसंदीदा में सहेजा गया", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, save.getVisibility());
        assertEquals(View.VISIBLE, sms.favoriteMark.getVisibility());
        // A second save of the same SMS gives the already-saved toast, so a favourite is stored
        // only once.
        save.performClick();
        assertEquals("यह SMS पहले से पसंदीदा में है", ShadowToast.getTextOfLatestToast());

        // Grid cell 0 of the main screen opens the favorites list. It holds one row here because
        // the second save added nothing.
        MainActivity main = MainActivity.instance;
        ((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        ListItem favorites = Support.next(main, ListItem.class);
        ListView rows = (ListView) favorites.findViewById(R.id.list);
        assertEquals(1, rows.getCount());
        rows.performItemClick(null, 0, 0);
        SharableActivity favorite = Support.next(favorites, SharableActivity.class);
        assertEquals("Pyaar woh ehsaas hai jo lafzon mein bayaan nahi hota.", favorite.smsEditText.getText().toString());
        // Opened from favorites, both the save button and the favourite mark are hidden.
        assertEquals(View.GONE, favorite.findViewById(R.id.saveFavorite).getVisibility());
        assertEquals(View.GONE, favorite.favoriteMark.getVisibility());
    }

    @Test
    public void adShowsWhenLoadedAndCloseReturnsOk() throws Exception {
        SharableActivity sms = Support.reading(0);
        // Calls the listener directly with a null ad: a load shows the ad container, and an error
        // hides it again.
        new SharableAdListener(sms).onAdLoaded(null);
        assertEquals(View.VISIBLE, sms.adContainer.getVisibility());
        new SharableAdListener(sms).onError(null, new AdError());
        assertEquals(View.GONE, sms.adContainer.getVisibility());
        sms.findViewById(R.id.close).performClick();
        assertTrue(sms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
    }
}
