/*
 * After every edit, sets the static SharableActivity.previousSmsText to the edit box contents,
 * which the copy and share listeners then read; the other two hooks do nothing.
 */
package com.sm.hindisms;

import android.text.Editable;
import android.text.TextWatcher;

final class SharableTextWatcher implements TextWatcher {
	final SharableActivity activity;
	SharableTextWatcher(SharableActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		 SharableActivity.previousSmsText = activity.smsEditText.getText().toString();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
