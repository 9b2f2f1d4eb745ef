/*
 * Adapts a static list of Wallpaper items, shared by all instances, into rows for the wallpaper
 * picker. Each row shows four images, a category label and a name. The first image is the drawable
 * named by the wallpaper, and the other three are found by replacing its last character with 2, 3
 * and 4. Tapping an image calls MmsImageSelectActivity.openPreview with that image's slot and a
 * last argument of 1. Tapping the name calls openPreview with comb 0 and a last argument of 0.
 */
package com.sm.hindisms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hindroid.hindisms.R;

import java.util.List;

public final class MmsImageAdapter extends BaseAdapter {
static List items;
private Context context;
MmsImageSelectActivity activity;

public MmsImageAdapter(MmsImageSelectActivity mmsimageselectactivity, List images) {
super();
activity = mmsimageselectactivity;
context = mmsimageselectactivity;
items = images;

}

/**
 * Each listener captures the row position and slot, so a click stays tied to the row it was bound
 * with.
 */
private void setImageClickListener (ImageView iv, int pos, int comb) {
	
	iv.setOnClickListener(new MmsImageClickListener(this, pos, comb));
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

public final View getView(int position, View view, ViewGroup viewgroup) {

final Wallpaper wallpaper = (Wallpaper) items.get (position);

// A new row is inflated on every call; the recycled view passed in is not reused.
View row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mmsimageselectadapter, viewgroup, false);

ImageView imageView = (ImageView) row.findViewById(R.id.mmsImage);
ImageView imageView1 = (ImageView) row.findViewById(R.id.mmsImage1);
ImageView imageView2 = (ImageView) row.findViewById(R.id.mmsImage2);
ImageView imageView3 = (ImageView) row.findViewById(R.id.mmsImage3);
TextView nameView = (TextView) row.findViewById(R.id.mmsName);
TextView categoryView = (TextView) row.findViewById(R.id.CatText);
String  categoryLabel = wallpaper.category;
// Matching is by substring and the first match wins, so a category containing both "sad" and
// "love" shows SAD; any other category sets the label to null, which leaves it empty.
if (categoryLabel.contains("navaratra")) {
	categoryLabel = "NAVARATRA";
} else if (categoryLabel.contains("happy")) {
	categoryLabel = "HAPPY";
} else if (categoryLabel.contains("sad")) {
	categoryLabel = "SAD";
} else if (categoryLabel.contains("valentine")) {
	categoryLabel = "VALENTINE";
}else if (categoryLabel.contains("eid")) {
	categoryLabel = "EID";
}else if (categoryLabel.contains("love")) {
	categoryLabel = "Love";
} else
categoryLabel = null;
	categoryView.setText (categoryLabel);
	imageView.setImageResource (context.getResources().getIdentifier (wallpaper.name, "drawable", context.getPackageName()));
	// the other images of the set share the name minus its last character, numbered 2 to 4
	String imageName = wallpaper.name;
	// A name "rose1" gives the base "rose", so "rose2" to "rose4" are loaded; a missing drawable
	// gets id 0, and an empty name makes substring throw.
	String baseName = imageName.substring(0, (imageName.length() - 1));
	imageView1.setImageResource (context.getResources().getIdentifier (baseName+"2",
			"drawable", context.getPackageName()));
	imageView2.setImageResource (context.getResources().getIdentifier (baseName+"3",
			"drawable", context.getPackageName()));
	imageView3.setImageResource (context.getResources().getIdentifier (baseName+"4",
			"drawable", context.getPackageName()));
	
	
	// comb values 0 to 3 follow the image slots in order and become openPreview's second argument.
	setImageClickListener(imageView, position, 0);
	setImageClickListener(imageView1, position, 1);
	setImageClickListener(imageView2, position, 2);
	setImageClickListener(imageView3, position, 3);
	
	nameView.setOnClickListener(new MmsNameClickListener(this, position));
return row;

}






}
