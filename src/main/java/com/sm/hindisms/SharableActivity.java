/*
 * Shows one SMS from ListItem.items at the position passed in, and offers moving to the next or
 * previous one, copying, sharing, saving as a favourite, and placing the text on a picture through
 * MmsPreviewActivity. The static text fields let other screens read the SMS shown here. Camera and
 * gallery results come back in onActivityResult and are passed to the preview.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.hindroid.hindisms.R;

import java.io.File;

/**
 * One SMS of ListItem.items: read, move on, copy, share, save as favourite, or put on a picture.
 */
public class SharableActivity extends Activity {
    static String smsText;
    /**
     * Read by MmsPreviewActivity.updatePreview as the text to draw.
     */
    static String previousSmsText;
    int position;
    int totalCount;
    String categoryName;
    String contributor;
    TextView contributorView;
    EditText smsEditText;
    ImageView favoriteMark;
    Activity activityRef;
    View adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharable);
        activityRef = this;
        // An index into ListItem.items in stored order, which ListItem converts from its reversed
        // row.
        position = getIntent().getIntExtra(PrefKeys.positionKey, 0);
        categoryName = getIntent().getStringExtra("categoryName");
        // Reads the list that ListItem keeps in its static field, so this screen relies on
        // ListItem having loaded it.
        totalCount = ListItem.items.size();
        FavoriteItem item = (FavoriteItem) ListItem.items.get(position);
        smsText = item.text;
        contributor = item.author;
        smsEditText = (EditText) findViewById(R.id.smsText);
        // The watcher is attached before setText, so it also sees the initial text.
        smsEditText.addTextChangedListener(new SharableTextWatcher(this));
        smsEditText.setText(smsText);
        contributorView = (TextView) findViewById(R.id.contributor);
        contributorView.setText(contributor);
        favoriteMark = (ImageView) findViewById(R.id.favoriteMark);
        ImageView saveView = (ImageView) findViewById(R.id.saveFavorite);
        SmsDatabase database = new SmsDatabase(this);
        boolean favorite = database.isFavorite(position, categoryName);
        boolean favorites = categoryName.contentEquals("favorites");
        // Inside "favorites" both the save button and the mark are hidden. Elsewhere, an SMS
        // already saved shows the mark and one not yet saved shows the save button.
        saveView.setVisibility(favorites || favorite ? View.GONE : View.VISIBLE);
        favoriteMark.setVisibility(!favorites && favorite ? View.VISIBLE : View.GONE);
        saveView.setOnClickListener(new SaveFavoriteClickListener(this, saveView));
        findViewById(R.id.next).setOnClickListener(new SharableNextClickListener(this, database, saveView));
        findViewById(R.id.previous).setOnClickListener(new SharablePreviousClickListener(this, database, saveView));
        findViewById(R.id.copy).setOnClickListener(new CopyTextClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareTextClickListener(this));
        findViewById(R.id.picture).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.close).setOnClickListener(new FinishWithResultClickListener(this));
        smsEditText.setOnTouchListener(new SharableTouchListener(this));
        adContainer = findViewById(R.id.adContainer);
        AdView banner = new AdView(this, "sharable_banner");
        ((ViewGroup) adContainer).addView(banner);
        banner.setAdListener(new SharableAdListener(this));
        banner.loadAd();
    }

    void showAddDialog() {
        // Three picture sources; the chosen one is handled by SharableImageSourceListener.
        CharSequence[] items = {"From Camera", "From Gallery", "Hindi Sms"};
        new AlertDialog.Builder(this).setItems(items, new SharableImageSourceListener(this, items)).show();
    }

    void slideUpDown(View view) {
        smsEditText.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
    }

    void showAd(Ad ad) {
        adContainer.setVisibility(View.VISIBLE);
    }

    void onAdFailed() {
        adContainer.setVisibility(View.GONE);
    }

    /** A camera or gallery picture goes to the preview with the SMS. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 (camera) and 4 (gallery) with RESULT_OK go on; cancelled or other
        // results are ignored.
        if (resultCode != RESULT_OK || (requestCode != 3 && requestCode != 4)) {
            return;
        }
        // The camera result is read from temp.jpg in the external storage root, and the gallery
        // result from the URI returned in data.
        String picture = requestCode == 3 ? new File(Environment.getExternalStorageDirectory(), "temp.jpg").toURI().toString()
                : data.getData().toString();
        Intent preview = new Intent(this, MmsPreviewActivity.class);
        // "wall" set to false makes the preview decode the picture instead of looking up a
        // wallpaper.
        preview.putExtra("wall", false);
        preview.putExtra("picture", picture);
        preview.putExtra("categoryName", categoryName);
        startActivity(preview);
    }
}
