/*
 * Runs on the UI thread after a previous tap. It puts the new smsText into the edit text and
 * refreshes the save and favourite indicators from the database. It then shows the contributor and
 * calls slideUpDown with the tapped view.
 */
package com.sm.hindisms;

import android.view.View;
import android.widget.ImageView;

final class SharablePreviousRunnable implements Runnable {
    final SharablePreviousClickListener parent;
    private final SmsDatabase dataSource;
    private final ImageView saveView;
    private final View view;

    SharablePreviousRunnable(SharablePreviousClickListener sharablePreviousClickListener, SmsDatabase dataSource, ImageView saveView, View view) {
        this.parent = sharablePreviousClickListener;
        this.dataSource = dataSource;
        this.saveView = saveView;
        this.view = view;
    }

    @Override
    public final void run() {
        this.parent.activity.smsEditText.setText(SharableActivity.smsText);
        // The database lookup uses the list position and the category name, and it runs even when
        // the category is favorites.
        boolean isFavorite = this.dataSource.isFavorite(this.parent.activity.position, this.parent.activity.categoryName);
        // In favorites both indicators are hidden. Otherwise saveView shows for a non-favourite
        // and favoriteMark for a favourite.
        if (this.parent.activity.categoryName.contentEquals("favorites")) {
            this.saveView.setVisibility(View.GONE);
            this.parent.activity.favoriteMark.setVisibility(View.GONE);
        } else if (isFavorite) {
            this.saveView.setVisibility(View.GONE);
            this.parent.activity.favoriteMark.setVisibility(View.VISIBLE);
        } else {
            this.saveView.setVisibility(View.VISIBLE);
            this.parent.activity.favoriteMark.setVisibility(View.GONE);
        }
        // Both text views are set to selected, which a TextView needs for marquee scrolling when
        // its layout turns that on.
        this.parent.activity.smsEditText.setSelected(true);
        // contributor was set by the click listener before this runnable was posted.
        this.parent.activity.contributorView.setText(this.parent.activity.contributor);
        this.parent.activity.contributorView.setSelected(true);
        // invalidate asks for the edit text to be redrawn with the new content.
        this.parent.activity.smsEditText.invalidate();
        this.parent.activity.slideUpDown(this.view);
    }
}
