/*
 * Handles the validate button on SettingActivity. A name under 25 characters is saved under
 * emailIdKey. It and the two language settings are then read back into SettingActivity's static
 * fields and views, and a confirmation toast is shown. A longer name shows a length toast and is
 * not saved.
 */
package com.sm.hindisms;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.hindroid.hindisms.R;

final class SettingValidateClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingValidateClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.enteredName = this.activity.nameEdit.getText().toString();
        // For example, a 24-character name passes and a 25-character name is rejected.
        if (this.activity.enteredName.length() < 25) {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit();
            editor.putString(PrefKeys.emailIdKey, this.activity.enteredName);
            editor.commit();
            // This is read after the commit, so it equals the entered name. defaultName only
            // applies when the key is missing.
            SettingActivity.savedName = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString(PrefKeys.emailIdKey, this.activity.defaultName);
            this.activity.nameEdit.setText(SettingActivity.savedName);
            // When the keys are absent, the values default to "English" and "Hindi".
            SettingActivity.savedLanguage = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString(PrefKeys.languageKey, "English");
            SettingActivity.savedLanguage1 = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString(PrefKeys.language1Key, "Hindi");
            this.activity.language1View.setText(SettingActivity.savedLanguage1);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.save), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.length), Toast.LENGTH_LONG).show();
        }
        // finish runs on both branches, so the screen also closes after the length error.
        this.activity.finish();
    }
}
