package com.sm.hindisms;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.hindroid.hindisms.R;

/**
 * Long press on a category asks for confirmation before deleting.
 */
final class DeleteItemListener implements AdapterView.OnItemLongClickListener {
final MainActivity activity;

DeleteItemListener(MainActivity mainactivity) {
activity = mainactivity;
}

public final boolean onItemLongClick(AdapterView adapterview, View view, int position, long id) {
AlertDialog.Builder d = new AlertDialog.Builder(activity);
String s16 = activity.getResources().getString(R.string.Do_you_want_to_delete);
String s17 = activity.getResources().getString(R.string.Yes);
String s18 = activity.getResources().getString(R.string.No);
d.setMessage(s16);
d.setPositiveButton(s17, new ConfirmDeleteListener(this, position));
d.setNegativeButton(s18, new CancelDeleteListener(this));
d.create().show();
// Returning true consumes the long press, so no normal item click follows it.
return true;
}
}
