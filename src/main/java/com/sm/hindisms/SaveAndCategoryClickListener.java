/*
 * Stores the upload form's text and user name in the private MyPREFERENCES file and then opens
 * CategoryActivity; UploadClickListener writes and reads the same keys.
 */
package com.sm.hindisms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class SaveAndCategoryClickListener  implements View.OnClickListener {

	final UploadSmsActivity activity;
	SaveAndCategoryClickListener(UploadSmsActivity activity){
		this.activity = activity;
	}

	/**
	 * Both fields are committed before the category screen opens, smsTextField under smsTextKey and
	 * userNameField under emailIdKey.
	 */
	@Override
	public final void onClick(View v) {
		SharedPreferences preferences = activity.getSharedPreferences("MyPREFERENCES",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(PrefKeys.smsTextKey, activity.smsTextField.getText().toString());   
		editor.putString(PrefKeys.emailIdKey, activity.userNameField.getText().toString());
		editor.commit();
		// The intent is built with the application context but started from the activity, so it
		// joins the activity's task and needs no FLAG_ACTIVITY_NEW_TASK.
		Intent i = new Intent(activity.getApplicationContext(), CategoryActivity.class);
		activity.startActivity(i);

	}
}
