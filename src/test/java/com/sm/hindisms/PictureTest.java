/*
 * Robolectric tests for turning an SMS into a picture: the picture button's dialog offers camera,
 * gallery or wallpapers, and each leads to MmsPreviewActivity with the SMS text over the chosen
 * background. setUp starts the server and mounts external storage, where the test pictures and
 * shared images are written. The helpers chain the screens: wallpapers opens the third dialog
 * item, preview taps one of four image slots in a row, and picked writes a PNG and returns it as
 * the activity result. The tests then cover wallpaper navigation and deletion, text styling,
 * hiding the controls, sharing and the grid of more wallpapers.
 */
package com.sm.hindisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.color.picker.ColorPickerDialog;
import com.hindroid.hindisms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {
    @Before
    public void setUp() throws Exception {
        Support.server();
        // Mounted storage lets the camera and gallery files and the shared picture be written
        // under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The wallpapers screen, reached from an SMS through the add dialog. */
    private static MmsImageSelectActivity wallpapers() throws Exception {
        SharableActivity sms = Support.reading(0);
        sms.findViewById(R.id.picture).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 is the wallpapers choice; items 0 and 1 are camera and gallery, as picked uses
        // them.
        shadowOf(choose).clickOnItem(2);
        // The wallpaper screen is started for a result, so its intent is taken from the for-result
        // queue and the activity is built by hand.
        Intent intent = shadowOf(sms).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MmsImageSelectActivity.class, intent).setup().get();
    }

    private static View row(MmsImageSelectActivity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.listformms);
        return list.getAdapter().getView(position, null, list);
    }

    /** The preview at a wallpaper image, laid out and drawn once. */
    private static MmsPreviewActivity preview(int index) throws Exception {
        MmsImageSelectActivity screen = wallpapers();
        // The index maps to row index / 4 and slot index % 4: index 7 is row 1, mmsImage3, and
        // index 6 is row 1, mmsImage2.
        row(screen, index / 4).findViewById(new int[]{R.id.mmsImage, R.id.mmsImage1, R.id.mmsImage2, R.id.mmsImage3}[index % 4]).performClick();
        MmsPreviewActivity preview = Support.next(screen, MmsPreviewActivity.class);
        // Fires the pre-draw listeners once, as a first frame would, before the tests read the
        // preview.
        preview.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
        return preview;
    }

    /** A picture of the given width, returned by the camera or gallery, drawn on the preview. */
    private static MmsPreviewActivity picked(SharableActivity sms, int item, String action, int requestCode, String file,
            int width) throws Exception {
        sms.findViewById(R.id.picture).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowActivity.IntentForResult started = shadowOf(sms).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        // The file sits at the external storage root, and the PNG is width × 30 so the width check
        // shows which picture reached the preview.
        File picture = new File(Environment.getExternalStorageDirectory(), file);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's URI as the data, as a camera or gallery app returns
        // it.
        shadowOf(sms).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MmsPreviewActivity preview = Support.next(sms, MmsPreviewActivity.class);
        preview.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
        // The background bitmap keeps the picture's width: 50 for the camera file, 40 for the
        // gallery file.
        assertEquals(width, ((BitmapDrawable) preview.previewView.getBackground()).getBitmap().getWidth());
        return preview;
    }

    @Test
    public void aCameraOrGalleryPictureReachesThePreviewWithTheEditedSms() throws Exception {
        SharableActivity sms = Support.reading(0);
        // Camera is item 0 with request code 3 and the capture action; gallery is item 1 with code
        // 4 and ACTION_PICK.
        MmsPreviewActivity camera = picked(sms, 0, MediaStore.ACTION_IMAGE_CAPTURE, 3, "temp.jpg", 50);
        assertEquals("Pyaar woh ehsaas hai jo lafzon mein bayaan nahi hota.", camera.previewText.getText().toString());
        // Editing the text between the two picks shows the preview takes the current edit field,
        // not the stored SMS.
        sms.smsEditText.setText("Pyaar woh ehsaas hai.");
        MmsPreviewActivity gallery = picked(sms, 1, Intent.ACTION_PICK, 4, "picked.png", 40);
        assertEquals("Pyaar woh ehsaas hai.", gallery.previewText.getText().toString());
    }

    @Test
    public void aWallpaperReachesThePreviewAndRowsShowTheirSet() throws Exception {
        MmsImageSelectActivity screen = wallpapers();
        // Row 1 is the SAD set: its third image is index 1 × 4 + 2 = 6 with background sad3, and
        // tapping the row's name opens its first image at index 4.
        View sad = row(screen, 1);
        assertEquals("SAD", ((android.widget.TextView) sad.findViewById(R.id.CatText)).getText().toString());
        sad.findViewById(R.id.mmsImage2).performClick();
        MmsPreviewActivity preview = Support.next(screen, MmsPreviewActivity.class);
        assertEquals(6, preview.currentIndex);
        assertEquals(R.drawable.sad3, preview.backgroundResId);
        sad.findViewById(R.id.mmsName).performClick();
        assertEquals(4, Support.next(screen, MmsPreviewActivity.class).currentIndex);
    }

    @Test
    public void aLongPressDeletesAWallpaperAfterConfirming() throws Exception {
        MmsImageSelectActivity screen = wallpapers();
        ListView list = (ListView) screen.findViewById(R.id.listformms);
        // Deleting row 0 removes the love set, leaving one row, so the stored wallpapers now start
        // at sad1.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.mmsList.getAdapter().getCount());
        assertEquals("sad1", ((Wallpaper) new SmsDatabase(screen).getWallpapers().get(0)).name);
    }

    @Test
    public void nextAndPreviousWallpaperStopAtTheEnds() throws Exception {
        // Index 7 is the last of eight images, so Next stays at 7; eight Previous clicks from 6
        // stop at 0 rather than going below, and Next from 0 shows love2.
        MmsPreviewActivity preview = preview(7);
        preview.findViewById(R.id.nextImage).performClick();
        assertEquals(7, preview.currentIndex);
        preview.findViewById(R.id.previousImage).performClick();
        assertEquals(6, preview.currentIndex);
        assertEquals(R.drawable.sad3, shadowOf(preview.previewView.getBackground()).getCreatedFromResId());
        for (int i = 0; i < 8; i++) {
            preview.findViewById(R.id.previousImage).performClick();
        }
        assertEquals(0, preview.currentIndex);
        preview.findViewById(R.id.nextImage).performClick();
        assertEquals(R.drawable.love2, shadowOf(preview.previewView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void fontSizeColourOpacityAndStyleChangeTheText() throws Exception {
        MmsPreviewActivity preview = preview(0);
        preview.findViewById(R.id.increment).performClick();
        // Text size is compared in sp by dividing the pixel size by scaledDensity; one increment
        // gives 21.
        assertEquals(21f, preview.previewText.getTextSize() / preview.getResources().getDisplayMetrics().scaledDensity, 0.01);
        preview.fontSizeText.setText("1");
        // With the field at 1, decrement leaves it at 1.
        preview.findViewById(R.id.decrement).performClick();
        assertEquals("1", preview.fontSizeText.getText().toString());
        preview.fontSizeText.setText("30");
        // DPAD_CENTER in the field applies the typed size of 30.
        preview.fontSizeText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(30f, preview.previewText.getTextSize() / preview.getResources().getDisplayMetrics().scaledDensity, 0.01);

        preview.findViewById(R.id.colour).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The picker's swatches are the children of its content view's first child; swatch 3 sets
        // 0xFFF44336.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        swatches.getChildAt(3).performClick();
        assertEquals(0xFFF44336, preview.previewText.getCurrentTextColor());
        // The opacity bar at 128 sets the alpha of the text colour to 128.
        preview.panelBContent.setProgress(128);
        assertEquals(128, Color.alpha(preview.previewText.getCurrentTextColor()));

        // Opening panel A hides the top panel and shows the style list, where item 1 is bold;
        // reset shows the top panel again.
        preview.findViewById(R.id.panelA).performClick();
        assertEquals(View.GONE, preview.topPanel.getVisibility());
        assertEquals(View.VISIBLE, preview.panelAContent.getVisibility());
        preview.panelAContent.performItemClick(null, 1, 0);
        assertEquals(Typeface.BOLD, preview.previewText.getTypeface().getStyle());
        preview.resetButton.performClick();
        assertEquals(View.VISIBLE, preview.topPanel.getVisibility());
    }

    @Test
    public void controlsHideAndShowAgain() throws Exception {
        MmsPreviewActivity preview = preview(0);
        // Hide removes the bottom controls; a tap on the picture brings back the bottom and extra
        // panels, and the cycle works a second time.
        preview.findViewById(R.id.hide).performClick();
        assertEquals(View.GONE, preview.bottomControls.getVisibility());
        preview.previewView.performClick();
        assertEquals(View.VISIBLE, preview.bottomPanel.getVisibility());
        assertEquals(View.VISIBLE, preview.extraPanel.getVisibility());
        preview.findViewById(R.id.hide).performClick();
        preview.previewView.performClick();
        assertEquals(View.VISIBLE, preview.bottomPanel.getVisibility());
    }

    @Test
    public void shareWritesThePictureAndOpensAChooser() throws Exception {
        MmsPreviewActivity preview = preview(0);
        View screen = preview.getWindow().getDecorView();
        // The window is laid out at 480×800 before sharing, so the written PNG is 480 wide.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        preview.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // The chooser is titled "send" and wraps an intent whose EXTRA_STREAM is a file in the
        // "SMS BOOK" folder.
        assertEquals("send", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File picture = new File(stream.getPath());
        assertTrue(picture.getParentFile().getName().equals("SMS BOOK") && picture.length() > 0);
        assertEquals(480, android.graphics.BitmapFactory.decodeFile(picture.getPath()).getWidth());

        preview.findViewById(R.id.close).performClick();
        // Close finishes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void moreWallpapersOpensThePreviewAtTheTappedOne() throws Exception {
        MmsPreviewActivity preview = preview(0);
        preview.findViewById(R.id.more).performClick();
        MoreMmsImageSelActivity more = Support.next(preview, MoreMmsImageSelActivity.class);
        GridView grid = (GridView) more.findViewById(R.id.moreGrid);
        // The more grid lists all eight wallpapers; tapping image 5 starts the preview for a
        // result at index 5, which is sad2 (indices 4 to 7 are sad1 to sad4).
        assertEquals(8, grid.getCount());
        grid.getAdapter().getView(5, null, grid).findViewById(R.id.more_ad_image).performClick();
        Intent intent = shadowOf(more).getNextStartedActivityForResult().intent;
        MmsPreviewActivity at = Robolectric.buildActivity(MmsPreviewActivity.class, intent).setup().get();
        assertEquals(5, at.currentIndex);
        assertEquals(R.drawable.sad2, at.backgroundResId);
    }
}
