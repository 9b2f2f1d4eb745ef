/*
 * Positive button of the category delete prompt. It unmarks the category at the stored position as
 * preferred and removes it from the grid. It then reloads the preferred categories from the
 * database and rebuilds the grid adapter. The reload selects type '0' when selectedMode contains
 * "SMS" and type '1' otherwise.
 */
package com.sm.hindisms;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.GridView;

import com.hindroid.hindisms.R;

final class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener {
final DeleteItemListener parent;
private final int position;

ConfirmDeleteListener(DeleteItemListener deleteitemlistener, int position) {
parent = deleteitemlistener;
this.position = position;
}

public final void onClick(DialogInterface dialog, int which) {
SmsDatabase db;
CategoryItem currentItem;
GridView gridview;

db = new SmsDatabase(parent.activity.getApplicationContext());
currentItem =(CategoryItem) parent.activity.categories.get (position);
// Saving preferred as "0" keeps this category out of the reload below, which selects only
// preferred = '1'.
currentItem.setPreferred("0");
db.updateCategoryType(currentItem);
parent.activity.categoryAdapter.removeItem(position);

if (parent.activity.selectedMode.contains("SMS")) {
	parent.activity.categories = db
			.getCategoriesByQuery(
					"SELECT  * FROM categories WHERE preferred = '1' and type = '0'");
} else {
	parent.activity.categories = db
			.getCategoriesByQuery(
					"SELECT  * FROM categories WHERE preferred = '1' and type = '1'");
}


gridview = (GridView) parent.activity.findViewById(R.id.gridview);
// The new adapter is built on the reloaded list, which also replaces the static list shared by
// CategoryAdapter instances.
parent.activity.categoryAdapter = new CategoryAdapter(MainActivity.instance, parent.activity.categories);
gridview.setAdapter(parent.activity.categoryAdapter);
gridview.setGravity(Gravity.CENTER);
dialog.cancel();
}
}
