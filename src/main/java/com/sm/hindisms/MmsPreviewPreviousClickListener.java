/*
 * Steps the preview back one wallpaper and looks up a bundled drawable by that wallpaper's name.
 * It then queues BackgroundLoader on the UI thread to apply it. At index 0 nothing is unbound, and
 * the same wallpaper is applied again.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewPreviousClickListener implements android.view.View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewPreviousClickListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void onClick(View view) {
    	if (activity.currentIndex > 0) {
    		MainActivity.unbindDrawables (activity.previewLayout);
    		activity.currentIndex--;
    	}
    	// This is 0 when no drawable has that name, which makes BackgroundLoader try the stored
    	// PNG.
    	activity.backgroundResId = activity.getApplicationContext().getResources ().
				 		getIdentifier (((Wallpaper) MmsPreviewActivity.wallpapers.get(activity.currentIndex)).name, "drawable", activity.getApplicationContext().getPackageName());
    	
    	activity.runOnUiThread(new BackgroundLoader (this));
    }
}
