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

/**
 * Grid adapter for categories that looks up counts in the database for every row it draws.
 */
public final class CategoryAdapter extends BaseAdapter {
/**
 * Static, so every instance reads the list passed to the most recently built adapter.
 */
static List items;


private Context context;
String itemName;
String displayName;

public CategoryAdapter(Context context1, List list) {
super();
context = context1;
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

SmsDatabase sms_database;
CategoryItem obj;
String count_unread;
String smstext;
int countInt;

View TextView;
ImageView imageView;

sms_database = new SmsDatabase(context);
obj = (CategoryItem) items.get(position);
count_unread = sms_database.countUnread(obj.categoryName);
smstext = sms_database.countSmsInTable(obj.categoryName);
// remaining messages = total for the category minus those already stored
countInt = Integer.parseInt(obj.secondLanguage) - Integer.parseInt(smstext);
smstext = String.valueOf(countInt);
TextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.addimageadapter, viewgroup, false);
imageView = (ImageView) TextView.findViewById(R.id.imageView1);
// The resource is looked up by the lowercased category name. A result of 0 means no such drawable
// is bundled.
int i = context.getResources().getIdentifier(obj.categoryName.toLowerCase(), "drawable", context.getPackageName());

String s4 = null;

  
if (i != 0) {
	imageView.setImageResource(i);
} else if (SplashScreen.imagesDownloaded) {
	// Read from the folder that ImageSaveCallback writes to.
	s4 = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
		? Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMS BOOK/"
		: context.getFilesDir().getPath() + "/") + obj.categoryName + ".png";
	BitmapFactory.Options options = new BitmapFactory.Options();
	options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	imageView.setImageBitmap(BitmapFactory.decodeFile(s4, options));
} else {
	imageView.setImageResource(R.drawable.defaulty);
}
itemName = obj.categoryName;
displayName = CategoryHelper.localizeCategory(itemName, context);
String s = "(" + count_unread + ")";
((TextView) TextView.findViewById(R.id.textView2)).setText(displayName);
((TextView) TextView.findViewById(R.id.textView3)).setText(smstext);
((TextView) TextView.findViewById(R.id.textView1)).setText(s);
// Favorites rows hide both counts.
if (obj.getCategoryName().equalsIgnoreCase("favorites")) {
	TextView.findViewById(R.id.textView3).setVisibility(View.GONE);
	TextView.findViewById(R.id.textView1).setVisibility(View.GONE);
}
return TextView;
	
}




}
