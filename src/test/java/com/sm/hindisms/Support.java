package com.sm.hindisms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubdevice.MediaStoreProvider;
import stubserver.SmsBookServer;

/** Helpers for the tests: the stand-in server, waiting for replies, moving between screens. */
final class Support {
    static void server() throws Exception {
        // The app opens a database helper per use and leaves closing to the process; no leak reports.
        dalvik.system.CloseGuard.setEnabled(false);
        SmsBookServer.start();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen that the given one started, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Splash with the EULA accepted, as after a first start. */
    static SplashScreen splash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        if (eula != null && eula.isShowing()) {
            eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    /** The view under root that shows the given text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Splash run to its categories, then the grid of a mode. */
    static MainActivity grid(String mode) throws InterruptedException {
        splash();
        Support.waitFor(() -> new SmsDatabase(RuntimeEnvironment.getApplication()).getAllCategories().size() == 6);
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Tital", mode)).setup().get();
    }

    /** The SMS screen of "love", fetched from the server, opened at a row of its list. */
    static SharableActivity reading(int row) throws InterruptedException {
        MainActivity main = grid("SMS");
        ((android.widget.GridView) main.findViewById(com.hindroid.hindisms.R.id.gridview)).performItemClick(null, 1, 0);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ListItem list = next(main, ListItem.class);
        ((android.widget.ListView) list.findViewById(com.hindroid.hindisms.R.id.list)).performItemClick(null, row, 0);
        return next(list, SharableActivity.class);
    }
}
