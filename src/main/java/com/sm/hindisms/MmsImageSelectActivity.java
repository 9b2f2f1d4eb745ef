package com.sm.hindisms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.hindroid.hindisms.R;

import java.util.List;

/**
 * The wallpaper sets, a row of four each; an image opens the preview with the SMS on it.
 */
public class MmsImageSelectActivity extends Activity {
    static List wallpapers;
    static String categoryName;
    SmsDatabase database;
    ListView mmsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmsimageselect);
        categoryName = getIntent().getStringExtra("categoryName");
        database = new SmsDatabase(this);
        wallpapers = database.getWallpapers();
        mmsList = (ListView) findViewById(R.id.listformms);
        mmsList.setAdapter(new MmsImageAdapter(this, wallpapers));
        mmsList.setOnItemClickListener(new MmsItemClickListener(this));
        mmsList.setOnItemLongClickListener(new MmsItemLongClickListener(this));
    }

    /** Opens the preview at image comb (0 to 3) of the set at position. */
    void openPreview(int position, int comb, int flag) {
        Intent intent = new Intent(this, MmsPreviewActivity.class);
        intent.putExtra(PrefKeys.positionKey, position * 4 + comb);
        intent.putExtra("wall", true);
        intent.putExtra("categoryName", categoryName);
        startActivity(intent);
    }
}
