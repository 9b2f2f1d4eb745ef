/*
 * Handles a tap in AddedActivity's list. It marks the tapped CategoryItem as preferred, writes
 * that to the database and closes the activity.
 */
package com.sm.hindisms;

import android.view.View;
import android.widget.AdapterView;

final class AddedItemClickListener implements AdapterView.OnItemClickListener {
    final AddedActivity activity;

    AddedItemClickListener(AddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Tapping a category stores "1" in its preferred field, saves it and closes the list.
        SmsDatabase dataSource = new SmsDatabase(this.activity.getApplicationContext());
        // position indexes activity.items directly, so the list must show those items in the same
        // order. The cast requires every entry to be a CategoryItem.
        CategoryItem item = (CategoryItem) this.activity.items.get(position);
        item.setPreferred("1");
        dataSource.updateCategory(item);
        this.activity.finish();
    }
}
