/*
 * Handles the previous button on SharableActivity. It moves position back by one, not below 0, and
 * marks the newly shown item's flag as "1" in memory and in the database. It then updates smsText
 * and contributor and passes the view updates to SharablePreviousRunnable on the UI thread.
 */
package com.sm.hindisms;

import android.view.View;
import android.widget.ImageView;

final class SharablePreviousClickListener implements View.OnClickListener {
    final SharableActivity activity;
    private final SmsDatabase dataSource;
    private final ImageView saveView;

    SharablePreviousClickListener(SharableActivity sharableActivity, SmsDatabase smsDatabase, ImageView saveView) {
        this.activity = sharableActivity;
        this.dataSource = smsDatabase;
        this.saveView = saveView;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.track(this.activity.activityRef);
        // At position 0 the position stays the same, no flag is written and the first item's text
        // is shown again.
        if (this.activity.position > 0) {
            FavoriteItem favoriteItem = (FavoriteItem) ListItem.items.get(this.activity.position - 1);
            // For example, a flag of "0" becomes "1" and is saved, while a flag already containing
            // "1" skips the database write.
            if (!favoriteItem.flag.contains("1")) {
                favoriteItem.flag = "1";
                this.dataSource.updateSmsInTable(favoriteItem, this.activity.categoryName);
            }
            this.activity.position--;
        }
        SharableActivity.smsText = ((FavoriteItem) ListItem.items.get(this.activity.position)).text;
        this.activity.contributor = ((FavoriteItem) ListItem.items.get(this.activity.position)).author;
        this.activity.runOnUiThread(new SharablePreviousRunnable(this, this.dataSource, this.saveView, view));
    }
}
