/*
 * Checks the licence dialog that SplashScreen shows on first launch. Accepting it stores the
 * boolean preference "eula_1", and a later launch then shows no dialog. Declining it finishes the
 * splash and starts no other screen.
 */
package com.sm.hindisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    @Test
    public void eulaAcceptedIsStoredAndNotAskedAgain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        assertTrue(shadowOf(eula).getMessage().toString().contains("Licence"));
        eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button handlers are queued, so the main looper is idled before checking the
        // dialog and the splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(eula.isShowing());
        assertFalse(splash.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("eula_1", false));

        // Clears the recorded dialogs, so a null below means the second launch showed none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eulaDeclinedClosesTheApp() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("eula_1", false));
        // Declining also stores no acceptance and opens no other screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
