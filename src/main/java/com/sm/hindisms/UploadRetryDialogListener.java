/*
 * Dialog button handler that cancels the dialog it belongs to, which also dismisses it and runs
 * any cancel listener on that dialog.
 */
package com.sm.hindisms;

import android.content.DialogInterface;

final class UploadRetryDialogListener implements DialogInterface.OnClickListener {
	final UploadSmsActivity activity;
	UploadRetryDialogListener(UploadSmsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
	}

}
