/*
 * Forwards every click on the attached view to the activity's showAddDialog; the listener keeps no
 * state apart from that activity.
 */
package com.sm.hindisms;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	final SharableActivity activity;
	ActionClickListener(SharableActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showAddDialog();
	}

}
