package com.sm.hindisms;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.hindroid.hindisms.R;

import java.io.File;

final class BackgroundLoader implements java.lang.Runnable {
    
    final MmsPreviewPreviousClickListener parent;

    BackgroundLoader(MmsPreviewPreviousClickListener previousClickListener) {
        parent = previousClickListener;
    }
	/**
	 * Sets the preview background from the resource id chosen in MmsPreviewPreviousClickListener.
	 */
	public final void run() {
    	// no bundled drawable: fall back to a downloaded image, then to the app icon
    	if ( parent.activity.backgroundResId == 0) {
    		// The bitmap is read from "/SMS BOOK/<name>.png" on external storage, the file checked.
    		File bgImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
    				+ "/SMS BOOK/"
    				+ ((Wallpaper) MmsPreviewActivity.wallpapers.get (parent.activity.currentIndex)).name + ".png");
    		if (bgImage.exists()) {
    			BitmapFactory.Options bmp = new BitmapFactory.Options();
    			bmp.inPreferredConfig = Bitmap.Config.ARGB_8888;
    			Bitmap bitmap = BitmapFactory.decodeFile(bgImage.getPath(), bmp);
    			BitmapDrawable bitmapdrawble = new BitmapDrawable(
    					parent.activity.getResources(), bitmap);
    			parent.activity.backgroundView.setBackgroundDrawable(bitmapdrawble);
    		} else {
    			parent.activity.backgroundView.setBackgroundResource (R.drawable.icon);
    		}
    	} else {
    		parent.activity.backgroundView.setBackgroundResource(parent.activity.backgroundResId);
    	}
    		
	}
}
