/*
 * Handles long presses on the wallpaper list by asking for confirmation before deletion. It
 * creates the activity's database first, then shows a localized yes/no prompt. The positive button
 * is MmsConfirmDeleteListener with the pressed position, and the negative button only cancels.
 * Returning true consumes the press.
 */
package com.sm.hindisms;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.hindroid.hindisms.R;

final class MmsItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MmsImageSelectActivity activity;

    MmsItemLongClickListener(MmsImageSelectActivity mmsImageSelectActivity) {
        activity = mmsImageSelectActivity;
    }

    public final boolean onItemLongClick(
            AdapterView adapterview, View view, int position, long id) {
    	// This must be set before the prompt appears, because MmsConfirmDeleteListener deletes
    	// through activity.database.
    	activity.database = new SmsDatabase(activity.getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = activity.getResources().getString(R.string.Do_you_want_to_delete);
        String yes = activity.getResources().getString(R.string.Yes);
        String no = activity.getResources().getString(R.string.No);
        builder.setMessage(message);
        builder.setPositiveButton(yes, new MmsConfirmDeleteListener(this, position));
        builder.setNegativeButton(no, new CancelMmsDeleteListener(this));
        builder.create().show();
        return true;
    }
}
