/*
 * Shows the preferred categories of the chosen mode in a grid and routes the add, upload and
 * settings buttons to their screens, passing the mode on. A tap on a category compares the server
 * total with the locally stored count. If some SMS are missing, it asks SmsBookClient for them and
 * waits for onResult or onFailed; otherwise it opens the list at once. openingCategory carries the
 * tapped name from the tap to those callbacks, so it must be set before a request is sent.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.drasator.smsbook.SmsBookClient;
import com.drasator.smsbook.SmsListener;
import com.drasator.tracking.AppConstants;
import com.drasator.tracking.Tracker;
import com.hindroid.hindisms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The category grid of the chosen mode; a category opens its SMS, fetching those that the server
 * holds and the database does not.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener, SmsListener {
    /**
     * Set on each creation, so it refers to the most recently created grid.
     */
    static MainActivity instance;
    List categories;
    CategoryAdapter categoryAdapter;
    String selectedMode;
    SmsBookClient client;
    String openingCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The mode comes from the "Tital" extra and defaults to "SMS"; containing "SMS" selects
        // type '0' categories, and anything else selects type '1'.
        selectedMode = getIntent().getStringExtra("Tital") == null ? "SMS" : getIntent().getStringExtra("Tital");
        setContentView(R.layout.main);
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setOnItemClickListener(this);
        gridview.setOnItemLongClickListener(new DeleteItemListener(this));
        findViewById(R.id.add).setOnClickListener(this);
        findViewById(R.id.upload).setOnClickListener(this);
        findViewById(R.id.settings).setOnClickListener(this);
        client = new SmsBookClient(this, this);
        // Runs synchronously on the UI thread, since run is called directly rather than on a new
        // thread.
        new AppRaterRunnable(this).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so categories added or removed on other screens show when the
        // user returns.
        categories = new SmsDatabase(this).getCategoriesByQuery(selectedMode.contains("SMS")
                ? "SELECT  * FROM categories WHERE preferred = '1' and type = '0'"
                : "SELECT  * FROM categories WHERE preferred = '1' and type = '1'");
        categoryAdapter = new CategoryAdapter(this, categories);
        ((GridView) findViewById(R.id.gridview)).setAdapter(categoryAdapter);
    }

    @Override
    public void onClick(View button) {
        // Any button other than add or upload opens settings.
        Class screen = button.getId() == R.id.add ? AddedActivity.class
                : button.getId() == R.id.upload ? UploadSmsActivity.class : SettingActivity.class;
        startActivity(new Intent(this, screen).putExtra("Tital", selectedMode));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CategoryItem item = (CategoryItem) categories.get(position);
        openingCategory = item.categoryName;
        SmsDatabase database = new SmsDatabase(this);
        // For example, a total of "50" with 30 stored gives 20 missing, which are then requested
        // after the highest stored id. Both counts are stored as text and parsed here.
        int missing = Integer.parseInt(item.total) - Integer.parseInt(database.countSmsInTable(openingCategory));
        if (missing > 0) {
            client.sendSmsRequest(String.valueOf(missing), database.lastSmsId(openingCategory), "", "Hindi", "", "",
                    openingCategory);
        } else {
            // With nothing missing, or more stored than the total, no request is made.
            openList();
        }
    }

    /** Stores the fetched SMS, then lists the category. */
    @Override
    public void onResult(String response) {
        SmsDatabase database = new SmsDatabase(this);
        try {
            // SMS parsed before a malformed entry stay inserted, and the list opens in either
            // case.
            JSONArray smsList = new JSONArray(response);
            for (int i = 0; i < smsList.length(); i++) {
                JSONObject sms = smsList.getJSONObject(i);
                FavoriteItem item = new FavoriteItem();
                item.id = sms.getString("id");
                item.text = sms.getString("text");
                // optString gives an empty string when "author" is absent, whereas "id" and "text"
                // are required.
                item.author = sms.optString("author");
                database.insertSms(item, openingCategory);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        openList();
    }

    /** The stored SMS are listed as they are. */
    @Override
    public void onFailed() {
        openList();
    }

    private void openList() {
        startActivity(new Intent(this, ListItem.class).putExtra("categoryName", openingCategory));
    }

    /** Reports a move between screens or messages. */
    static void track(Activity activity) {
        // The event carries the app name and the activity's simple class name.
        Tracker.track(activity, false).sendEvent(AppConstants.smId, activity.getString(R.string.app_name),
                activity.getClass().getSimpleName());
    }

    /** Drops the drawables' callbacks under a view, so the old images can be freed. */
    static void unbindDrawables(View view) {
        // Only background drawables are detached; the method recurses through every child of a
        // ViewGroup.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
