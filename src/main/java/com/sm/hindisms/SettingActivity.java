/*
 * Shows the name used for uploads and the chosen SMS language, both read from "MyPREFERENCES". The
 * values are reread in onResume, so a language picked in LanguageActivity appears on return; the
 * buttons' work is done by the listener classes.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.hindroid.hindisms.R;

/**
 * The name shown with uploads, and the SMS language.
 */
public class SettingActivity extends Activity {
    static String savedName;
    static String savedLanguage;
    static String savedLanguage1;
    String enteredName;
    String defaultName = "";
    EditText nameEdit;
    TextView language1View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        nameEdit = (EditText) findViewById(R.id.name);
        language1View = (TextView) findViewById(R.id.language1);
        findViewById(R.id.save).setOnClickListener(new SettingValidateClickListener(this));
        findViewById(R.id.languageButton).setOnClickListener(new SettingSaveClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name is stored under PrefKeys.emailIdKey and defaults to an empty string.
        savedName = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE).getString(PrefKeys.emailIdKey, defaultName);
        // "Hindi" is shown when no language has been chosen yet.
        savedLanguage1 = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE).getString(PrefKeys.language1Key, "Hindi");
        nameEdit.setText(savedName);
        language1View.setText(savedLanguage1);
    }
}
