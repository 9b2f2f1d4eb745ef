/*
 * Shows a fixed list of three languages. A tap stores the chosen name in "MyPREFERENCES" under
 * PrefKeys.language1Key and closes the screen, so that SettingActivity reads the new value when it
 * resumes.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hindroid.hindisms.R;

import java.util.Arrays;
import java.util.List;

/**
 * The languages of the SMS; a tap stores the choice.
 */
public class LanguageActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * The order fixes which row maps to which name, because onItemClick indexes this list by row
     * position.
     */
    List languages = Arrays.asList(new Language("Hindi"), new Language("English"), new Language("Hinglish"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new LanguageListAdapter(this, languages));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        getSharedPreferences("MyPREFERENCES", MODE_PRIVATE).edit()
                .putString(PrefKeys.language1Key, ((Language) languages.get(position)).name).commit();
        finish();
    }
}
