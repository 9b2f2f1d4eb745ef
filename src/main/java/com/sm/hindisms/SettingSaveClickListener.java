/*
 * Handles the save button on SettingActivity. It copies the typed name into enteredName, stores it
 * and opens LanguageActivity.
 */
package com.sm.hindisms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class SettingSaveClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingSaveClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike SettingValidateClickListener, no length check is made here, so a name of any
        // length is stored.
        this.activity.enteredName = this.activity.nameEdit.getText().toString();
        // The name is stored under emailIdKey in MyPREFERENCES and
        // committed before LanguageActivity starts. This screen stays open.
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit();
        editor.putString(PrefKeys.emailIdKey, this.activity.enteredName);
        editor.commit();
        Intent saveIntent = new Intent(this.activity.getApplicationContext(), LanguageActivity.class);
        this.activity.startActivity(saveIntent);
    }
}
