/*
 * ArrayAdapter that shows CategoryItem entries, one row each, by inflating listforcategory and
 * putting a localized category name in its category TextView. getView reads rows from items, which
 * is the same list object given to the superclass.
 */
package com.sm.hindisms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hindroid.hindisms.R;

import java.util.List;

public final class CategoryListAdapter extends ArrayAdapter {

	public Context context;
	List items;
	int resourceId;
	int textViewId;
	ListItem listItem;

	public CategoryListAdapter(Context context, List objects) {
		super(context, R.layout.listforcategory , R.id.category , objects);
		this.listItem = new ListItem();
		this.context = context;
		this.resourceId = R.layout.listforcategory;
		this.textViewId = R.id.category;
		this.items = objects;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		// A recycled row is reused when the list supplies one; only a null convertView is
		// inflated, with attachToRoot false because the ListView adds the row itself.
		if (view  == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(this.resourceId, parent, false);
		}
		CategoryItem category = (CategoryItem) items.get(position);
		// Only the displayed text is localized; the CategoryItem keeps its stored name.
		String categoryName = CategoryHelper.localizeCategory(category.categoryName,context);
		TextView textView = (TextView) view.findViewById(R.id.category);
		textView.setText(categoryName);
	return view;
	}
}
