/*
 * When clicked, opens the app's market details page from a market: URI built on
 * PreferenceHolder.packageName, closes the dialog and stores dontshowagain as true.
 */
package com.sm.hindisms;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateAppClickListener implements View.OnClickListener {
	private final Context context;
	private final Dialog dialog;
	private final SharedPreferences.Editor editor;
	RateAppClickListener(Context context, Dialog dialog, SharedPreferences.Editor editor){
		this.context = context;
		this.dialog = dialog;
		this.editor = editor;
	}
	
	@Override
	public final void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+PreferenceHolder.packageName)));
        dialog.dismiss();
        editor.putBoolean("dontshowagain", true);
        // commit writes synchronously and returns only after the write; because the caller
        // supplies the editor, any other edits pending on it are written too.
        editor.commit();
	}

}
