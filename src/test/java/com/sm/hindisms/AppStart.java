/*
 * Robolectric run that drives the app from launch for inspection, not for assertions: it brings up
 * the local server, opens SplashScreen through Support, waits until loadSMS has set its flag,
 * prints every visible non-empty text and saves a 480×800 PNG of the window.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command, not a test: starts the app at SplashScreen with the stand-in server
 * up, accepts the EULA, prints the texts on the screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Support.server();
        Activity splash = Support.splash();
        // Waiting on the static flag means the categories are stored before the screen is printed
        // and drawn.
        Support.waitFor(() -> SplashScreen.imagesDownloaded);
        View screen = splash.getWindow().getDecorView();
        print(screen);
        // Measure and layout must come before draw; without them the decor view keeps zero size
        // and nothing lands in the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start-screen.png");
    }

    /**
     * Walks the view tree depth-first; a view that is not VISIBLE returns early, so its whole
     * subtree is skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
