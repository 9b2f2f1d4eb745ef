/*
 * When a row in the category list is tapped, this stores that row's category name in the
 * "MyPREFERENCES" preferences under PrefKeys.categoryNameKey and then closes the owning
 * CategoryActivity.
 */
package com.sm.hindisms;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

final class CategoryClickListener implements AdapterView.OnItemClickListener {
    final CategoryActivity activity;
    
    CategoryClickListener(final CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
    	// The row position is used directly as an index into the static
    	// CategoryActivity.categoryItems list, and its element is cast to CategoryItem.
    	final CategoryItem item = (CategoryItem) CategoryActivity.categoryItems.get(position);
        final SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit();
    	editor.putString(PrefKeys.categoryNameKey, item.getCategoryName());
		// commit() writes synchronously, so the value is saved before finish() is called.
		editor.commit();
        this.activity.finish();
    }
}
