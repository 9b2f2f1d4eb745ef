/*
 * Marks the current SMS as a favourite. It swaps the save icon for favoriteMark, asks SmsDatabase
 * whether this position and category are already stored, and inserts a new FavoriteItem only when
 * they are not. Each path ends with a short toast that reports the outcome.
 */
package com.sm.hindisms;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hindroid.hindisms.R;

final class SaveFavoriteClickListener implements View.OnClickListener {
	final SharableActivity activity;
	private final ImageView saveView;
	SaveFavoriteClickListener(SharableActivity activity, ImageView saveView){
		this.activity = activity;
		this.saveView = saveView;
	}
	
	@Override
	public final void onClick(View v) {
		// The icons are swapped before the database check, so the mark appears even when the item
		// was already a favourite.
		saveView.setVisibility(View.GONE);
		activity.favoriteMark.setVisibility(View.VISIBLE);
		System.out.println("tester="+SharableActivity.smsText);
		Resources res = activity.getResources();
    	String savedText = res.getString(R.string.Your_SMS_save_as_a_favorate);
    	String notSavedText = res.getString(R.string.notSave);
		SmsDatabase db = new SmsDatabase(activity.getApplicationContext());
		// The insert below stores position as the id under the same categoryName that this lookup
		// is given.
		if(!db.isFavorite(activity.position,activity.categoryName))
		{
			FavoriteItem favoriteItem = new FavoriteItem();
			// The id is the list position as text; for example, position 7 becomes "7".
			favoriteItem.id = String.valueOf(activity.position);
			favoriteItem.text = SharableActivity.smsText;
			favoriteItem.language = "hindi";
			favoriteItem.flag = "1";
			favoriteItem.author = "demo_user";
			db.insertFavorite(favoriteItem,activity.categoryName);
			Toast mtoast=Toast.makeText(activity.getApplicationContext(), savedText, Toast.LENGTH_SHORT);
			mtoast.show();
		}
		else
		{
			Toast mtoast=Toast.makeText(activity.getApplicationContext(), notSavedText, Toast.LENGTH_SHORT);
			mtoast.show();
		}	
	}
}
