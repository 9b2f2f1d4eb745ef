/*
 * Copies the SMS to the clipboard and then opens a system chooser titled SMS BOOK with an
 * ACTION_SEND text/plain intent that carries previousSmsText.
 */
package com.sm.hindisms;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

final class ShareTextClickListener implements View.OnClickListener {
	final SharableActivity activity;
	ShareTextClickListener(SharableActivity activity){
		this.activity = activity;
	}
	
	@Override	
	public final void onClick(View v) {
		// Below API 11 the edit box text is copied directly; the newer branch copies
		// previousSmsText, which SharableTextWatcher keeps equal to that box after each edit.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			 clipboard.setText(activity.smsEditText.getText().toString());
		}
		else {
			android.content.ClipboardManager clipboard =(android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData.newPlainText("smstext", SharableActivity.previousSmsText);
		    clipboard.setPrimaryClip(clip);
		}
		String sendingMessage = SharableActivity.previousSmsText;		
	    Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    sendIntent.setType("text/plain");
	    // The subject is an empty string, so only EXTRA_TEXT carries the message.
	    sendIntent.putExtra(Intent.EXTRA_SUBJECT  ,"");
	    sendIntent.putExtra(Intent.EXTRA_TEXT, sendingMessage);
	    // createChooser shows the app picker on every share instead of going to a remembered
	    // default app.
	    activity.startActivity(Intent.createChooser(sendIntent, "SMS BOOK"));
	}

}
