/*
 * Draws the current SMS on a chosen background: a wallpaper by index, or a camera or gallery
 * picture given by URI. The static instance lets the static updatePreview and the many listener
 * classes reach the live screen's views. The stored wallpaper rows are expanded into four entries
 * each, so an index equals set × 4 + image. Size, colour, opacity and style are applied by
 * updatePreview and refreshPreview whenever one of them changes.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.color.picker.ColorPickerDialog;
import com.hindroid.hindisms.R;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SMS drawn on a wallpaper (or a picture from the camera or gallery), with its size, colour,
 * opacity and style, ready to share.
 */
public class MmsPreviewActivity extends Activity implements ColorPickerDialog.OnColorChangedListener, View.OnClickListener {
    /**
     * Reassigned in onCreate and onResume, so the static helpers act on the screen in front.
     */
    static MmsPreviewActivity instance;
    /** Every wallpaper image, each set's four in turn. */
    static List wallpapers;
    /**
     * One of items; its index in that array is used as the Typeface style.
     */
    static String selectedItem;
    static boolean panelAOpen;
    static boolean panelBOpen;
    /**
     * The order matches the Typeface style constants: NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3.
     */
    final String[] items = {"Normal", "Bold", "Italic", "Bold Italic"};
    int itemWidth;
    int itemHeight;
    int currentIndex;
    int itemCount;
    int backgroundResId;
    /**
     * Only the RGB part is used; the alpha byte comes from the seek bar in updatePreview.
     */
    int textColor = Color.WHITE;
    View backgroundView;
    View previewView;
    View previewLayout;
    TextView previewText;
    Bitmap previewBitmap;
    EditText fontSizeText;
    final InputHandler inputHandler = new InputHandler();
    boolean controlsVisible = true;
    View topControls;
    View bottomControls;
    View sideControls;
    View extraControls;
    View topPanel;
    View bottomPanel;
    View extraPanel;
    View bottomBar;
    ListView panelAContent;
    SeekBar panelBContent;
    View resetButton;
    Activity activityRef;

    /** Applies the size typed into the font size field. */
    static final class InputHandler {
        void submit() {
            updatePreview();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        activityRef = this;
        setContentView(R.layout.mmspreview);
        previewLayout = findViewById(R.id.previewLayout);
        // The preview and the background are one view under two names.
        previewView = backgroundView = findViewById(R.id.preview);
        previewText = (TextView) findViewById(R.id.previewText);
        fontSizeText = (EditText) findViewById(R.id.fontSize);
        // Each panel and its controls field point to the same view, so either name may be used by
        // the listeners.
        topPanel = topControls = findViewById(R.id.topPanel);
        bottomPanel = bottomControls = findViewById(R.id.bottomPanel);
        extraPanel = sideControls = findViewById(R.id.extraPanel);
        bottomBar = extraControls = findViewById(R.id.bottomBar);
        panelAContent = (ListView) findViewById(R.id.panelAContent);
        panelBContent = (SeekBar) findViewById(R.id.panelBContent);
        resetButton = findViewById(R.id.reset);

        // For example, a stored "love1" becomes love1, love2, love3 and love4, all with the set's
        // id and category. This matches the position × 4 + comb index sent by
        // MmsImageSelectActivity.
        wallpapers = new ArrayList();
        for (Object set : new SmsDatabase(this).getWallpapers()) {
            Wallpaper first = (Wallpaper) set;
            for (int i = 1; i <= 4; i++) {
                Wallpaper wallpaper = new Wallpaper();
                wallpaper.imageId = first.imageId;
                wallpaper.category = first.category;
                wallpaper.name = first.name.substring(0, first.name.length() - 1) + i;
                wallpapers.add(wallpaper);
            }
        }
        itemCount = wallpapers.size();
        // A missing "wall" extra counts as the wallpaper case.
        if (getIntent().getBooleanExtra("wall", true)) {
            currentIndex = getIntent().getIntExtra(PrefKeys.positionKey, 0);
            // Resolves the drawable by its name; the index must lie within the expanded list.
            backgroundResId = getResources().getIdentifier(((Wallpaper) wallpapers.get(currentIndex)).name, "drawable", getPackageName());
            previewView.setBackgroundResource(backgroundResId);
        } else {
            try {
                Bitmap picture = BitmapFactory.decodeStream(getContentResolver().openInputStream(
                        Uri.parse(getIntent().getStringExtra("picture"))));
                previewView.setBackgroundDrawable(new BitmapDrawable(getResources(), picture));
            } catch (FileNotFoundException e) {
                // If the picture's URI cannot be opened, the app icon is used as the background
                // instead.
                previewView.setBackgroundResource(R.drawable.icon);
            }
        }

        findViewById(R.id.previousImage).setOnClickListener(new MmsPreviewPreviousClickListener(this));
        findViewById(R.id.nextImage).setOnClickListener(new MmsPreviewNextClickListener(this));
        findViewById(R.id.colour).setOnClickListener(new ColorPickerClickListener(this));
        findViewById(R.id.more).setOnClickListener(this);
        findViewById(R.id.panelA).setOnClickListener(new MmsPreviewShowPanelAClickListener(this));
        findViewById(R.id.panelB).setOnClickListener(new MmsPreviewShowPanelBClickListener(this));
        findViewById(R.id.hide).setOnClickListener(new HideControlsListener(this));
        resetButton.setOnClickListener(new MmsPreviewResetPanelsClickListener(this));
        findViewById(R.id.decrement).setOnClickListener(new DecrementClickListener(this));
        findViewById(R.id.increment).setOnClickListener(new IncrementClickListener(this));
        findViewById(R.id.share).setOnClickListener(new MmsPreviewShareClickListener(this));
        findViewById(R.id.close).setOnClickListener(new MmsPreviewCloseClickListener(this));
        extraPanel.setOnClickListener(new MmsPreviewEmptyClickListener(this));
        previewView.setOnClickListener(new MmsPreviewShowPanelsClickListener(this));
        fontSizeText.setOnKeyListener(new EnterKeyListener(this));
        panelBContent.setOnSeekBarChangeListener(new PreviewSeekBarListener(this));
        panelAContent.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        panelAContent.setOnItemClickListener(new MmsPreviewItemClickListener(this));
        // RefreshRunnable is handed to a pre-draw listener on the preview, so it is tied to the
        // view's drawing rather than run here.
        previewView.getViewTreeObserver().addOnPreDrawListener(new RunOnPreDrawListener(new RefreshRunnable(this), previewView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another preview may have replaced the static reference, so it is restored when this one
        // returns.
        instance = this;
    }

    /** Draws the SMS with the chosen size, colour and opacity. */
    static void updatePreview() {
        // The text comes from SharableActivity's static field rather than from this screen.
        instance.previewText.setText(SharableActivity.previousSmsText);
        // The field's text is parsed as a whole number and used as the size in scaled pixels.
        instance.previewText.setTextSize(Integer.parseInt(instance.fontSizeText.getText().toString()));
        // The seek bar supplies the alpha byte: for example, progress 128 with white gives
        // 0x80FFFFFF, which is half-transparent white.
        instance.previewText.setTextColor((instance.textColor & 0xFFFFFF) | (instance.panelBContent.getProgress() << 24));
    }

    /** Applies the chosen style, then draws. */
    void refreshPreview() {
        // The style is the index of selectedItem in items; for example, "Italic" gives 2.
        previewText.setTypeface(Typeface.defaultFromStyle(Arrays.asList(items).indexOf(selectedItem)));
        updatePreview();
    }

    @Override
    public void colorChanged(int color) {
        // The new colour keeps the current opacity, because updatePreview replaces its alpha.
        textColor = color;
        updatePreview();
    }

    @Override
    public void onClick(View more) {
        startActivity(new Intent(this, MoreMmsImageSelActivity.class));
    }
}
