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
    	// The database is created here, before the dialog, because MmsConfirmDeleteListener uses
    	// activity.database.
    	activity.database = new SmsDatabase(activity.getApplicationContext());
        AlertDialog.Builder d = new AlertDialog.Builder(activity);
        String s19 = activity.getResources().getString(R.string.Do_you_want_to_delete);
        String s20 = activity.getResources().getString(R.string.Yes);
        String s21 = activity.getResources().getString(R.string.No);
        d.setMessage(s19);
        // The row position is captured now and used when Yes is pressed.
        d.setPositiveButton(s20, new MmsConfirmDeleteListener(this, position));
        d.setNegativeButton(s21, new CancelMmsDeleteListener(this));
        d.create().show();
        return true;
    }
}
