package com.sm.hindisms;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.hindroid.hindisms.R;

/**
 * Thumbnails of every wallpaper; a tap opens the preview at that one.
 */
public class MoreMmsImageSelActivity extends Activity {
    Activity hostActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        setContentView(R.layout.moremms);
        ((GridView) findViewById(R.id.moreGrid)).setAdapter(new MoreMmsImageAdapter(this, this));
    }
}
