/*
 * Lists the categories of the current mode that are not in the grid (preferred "0"), and hands a
 * tap to AddedItemClickListener, which adds that category.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.hindroid.hindisms.R;

import java.util.List;

/**
 * The categories of the mode that are not in the grid; a tap adds one.
 */
public class AddedActivity extends Activity {
    List items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        String mode = getIntent().getStringExtra("Tital");
        // A mode containing "SMS" picks type "0"; any other mode, or no extra at all, picks type
        // "1" (SHAYARI).
        items = new SmsDatabase(this).getCategories("0", mode != null && mode.contains("SMS") ? "0" : "1");
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new CategoryListAdapter(this, items));
        list.setOnItemClickListener(new AddedItemClickListener(this));
    }
}
