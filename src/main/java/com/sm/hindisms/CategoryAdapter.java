/*
 * Adapts a static list of CategoryItem objects, shared by all instances, into grid rows. Each row
 * has an icon, a localized name, a remaining count and an unread count in parentheses. Each
 * getView opens an SmsDatabase to read the unread and stored counts for its category. The icon
 * comes from a drawable named after the lowercased category, else from a downloaded PNG when
 * SplashScreen.imagesDownloaded is set, else from a default image. removeItem deletes from the
 * static list and refreshes the grid.
 */
package com.sm.hindisms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hindroid.hindisms.R;

import java.util.List;

public final class CategoryAdapter extends BaseAdapter {
/**
 * Static, so constructing a new adapter replaces the list seen by every instance.
 */
static List items;


private Context context;
String itemName;
String displayName;

public CategoryAdapter(Context context, List list) {
super();
this.context = context;
items = list;
}

public final int getCount() {
return items.size();
}

public final Object getItem(int i) {
return null;
}

public final long getItemId(int i) {
return 0L;
}

public final void removeItem(int position) {
items.remove(position);
notifyDataSetChanged();
}

public final View getView(int position, View view, ViewGroup viewgroup) {

SmsDatabase database;
CategoryItem category;
String unreadCount;
String countText;
int countInt;

View row;
ImageView imageView;

database = new SmsDatabase(context);
category = (CategoryItem) items.get(position);
unreadCount = database.countUnread(category.categoryName);
// Both counts come back as strings, and category.total and this value must parse as integers or
// parseInt throws; a total of "50" and a stored count of "12" show 38.
countText = database.countSmsInTable(category.categoryName);
// remaining messages = total for the category minus those already stored
countInt = Integer.parseInt(category.total) - Integer.parseInt(countText);
countText = String.valueOf(countInt);
// The passed-in view is ignored, and a new row is inflated on every call.
row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.addimageadapter, viewgroup, false);
imageView = (ImageView) row.findViewById(R.id.imageView1);
// getIdentifier returns 0 when no drawable has that name, which selects the fallback branches;
// "Love" is looked up as "love".
int drawableId = context.getResources().getIdentifier(category.categoryName.toLowerCase(), "drawable", context.getPackageName());

String imagePath = null;

  
if (drawableId != 0) {
	imageView.setImageResource(drawableId);
} else if (SplashScreen.imagesDownloaded) {
	// Read from the folder that ImageSaveCallback writes to.
	imagePath = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
		? Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMS BOOK/"
		: context.getFilesDir().getPath() + "/") + category.categoryName + ".png";
	BitmapFactory.Options options = new BitmapFactory.Options();
	options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	// If the file is missing or unreadable, decodeFile returns null and the image view is left
	// without a bitmap.
	imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath, options));
} else {
	imageView.setImageResource(R.drawable.defaulty);
}
itemName = category.categoryName;
displayName = CategoryHelper.localizeCategory(itemName, context);
String s = "(" + unreadCount + ")";
((TextView) row.findViewById(R.id.textView2)).setText(displayName);
((TextView) row.findViewById(R.id.textView3)).setText(countText);
((TextView) row.findViewById(R.id.textView1)).setText(s);
// Favorites rows hide both counts.
if (category.getCategoryName().equalsIgnoreCase("favorites")) {
	row.findViewById(R.id.textView3).setVisibility(View.GONE);
	row.findViewById(R.id.textView1).setVisibility(View.GONE);
}
return row;
	
}




}
