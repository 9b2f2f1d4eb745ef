/*
 * Lists every category except favorites, so that one can be picked as an upload's destination
 * through CategoryClickListener.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.hindroid.hindisms.R;

import java.util.List;

/**
 * Every category, to choose the one that an upload goes to.
 */
public class CategoryActivity extends Activity {
    /**
     * Static, so the list stays reachable through the class name from outside this instance.
     */
    static List categoryItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        categoryItems = new SmsDatabase(this).getAllCategories();
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new CategoryListAdapter(this, categoryItems));
        list.setOnItemClickListener(new CategoryClickListener(this));
    }
}
