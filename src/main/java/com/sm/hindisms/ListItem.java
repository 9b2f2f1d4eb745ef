package com.sm.hindisms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hindroid.hindisms.R;

import java.util.List;

/**
 * The SMS of the open category, newest first; a row opens that SMS.
 */
public class ListItem extends Activity implements AdapterView.OnItemClickListener {
    static List items;
    String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        categoryName = getIntent().getStringExtra("categoryName");
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);
    }

    /** Reloaded on every return, so that read marks show. */
    @Override
    protected void onResume() {
        super.onResume();
        items = new SmsDatabase(this).getSms(categoryName);
        ((ListView) findViewById(R.id.list)).setAdapter(new MessageAdapter(this, items));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
        // The adapter shows the list newest first.
        Intent intent = new Intent(this, SharableActivity.class);
        intent.putExtra(PrefKeys.positionKey, items.size() - row - 1);
        intent.putExtra("categoryName", categoryName);
        startActivity(intent);
    }
}
