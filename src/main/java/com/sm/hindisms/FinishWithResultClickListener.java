/*
 * Closes the owning activity with RESULT_OK and an empty Intent, so the caller receives success
 * with no extras; setResult comes first so it applies to this finish.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class FinishWithResultClickListener implements View.OnClickListener {
	final SharableActivity activity;
	FinishWithResultClickListener(SharableActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
	}

}
