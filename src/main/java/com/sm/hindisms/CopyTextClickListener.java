/*
 * Copies the shared static SharableActivity.previousSmsText to the system clipboard and confirms
 * with a short toast.
 */
package com.sm.hindisms;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.hindroid.hindisms.R;

final class CopyTextClickListener implements View.OnClickListener {
	final SharableActivity activity;
	CopyTextClickListener(SharableActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		String copiedText = activity.getResources().getString(R.string.Your_SMS_copied);
		// Below API 11 only android.text.ClipboardManager exists, so its setText is used; from API
		// 11 on, the text goes in as a plain-text ClipData labelled smstext.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			 clipboard.setText(SharableActivity.previousSmsText);
		}
		else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData.newPlainText("smstext", SharableActivity.previousSmsText);
		    clipboard.setPrimaryClip(clip);
		}
		// The toast uses the application context and the Your_SMS_copied string read at the start.
		Toast mtoast = Toast.makeText(activity.getApplicationContext(), copiedText, Toast.LENGTH_SHORT);
		mtoast.show();
	}

}
