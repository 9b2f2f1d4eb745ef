/*
 * Handles long presses on the category grid by showing a localized yes/no prompt whose buttons are
 * ConfirmDeleteListener, carrying the pressed position, and CancelDeleteListener. Returning true
 * consumes the long press, so no ordinary click follows it.
 */
package com.sm.hindisms;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.hindroid.hindisms.R;

final class DeleteItemListener implements AdapterView.OnItemLongClickListener {
final MainActivity activity;

DeleteItemListener(MainActivity mainactivity) {
activity = mainactivity;
}

public final boolean onItemLongClick(AdapterView adapterview, View view, int position, long id) {
AlertDialog.Builder builder = new AlertDialog.Builder(activity);
String message = activity.getResources().getString(R.string.Do_you_want_to_delete);
String yes = activity.getResources().getString(R.string.Yes);
String no = activity.getResources().getString(R.string.No);
builder.setMessage(message);
builder.setPositiveButton(yes, new ConfirmDeleteListener(this, position));
builder.setNegativeButton(no, new CancelDeleteListener(this));
builder.create().show();
return true;
}
}
