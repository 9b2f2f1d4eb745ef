/*
 * Handles the next button. It moves currentIndex up by one, stopping at itemCount - 1. It then
 * resolves the wallpaper name at that index to a drawable id and applies it, and
 * MmsPreviewBackgroundRunnable handles the case where no drawable exists.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewNextClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewNextClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // At the last item the index stays the same and no tracking call is made, but the
        // background is still applied again.
        if (this.activity.currentIndex < this.activity.itemCount - 1) {
            MainActivity.track(this.activity.activityRef);
            this.activity.currentIndex++;
        }
        // getIdentifier returns 0 when no drawable has this name, and the runnable checks for that
        // 0.
        this.activity.backgroundResId = this.activity.getApplicationContext().getResources().getIdentifier(((Wallpaper) MmsPreviewActivity.wallpapers.get(this.activity.currentIndex)).name, "drawable", this.activity.getApplicationContext().getPackageName());
        this.activity.previewView.setBackgroundResource(this.activity.backgroundResId);
        this.activity.runOnUiThread(new MmsPreviewBackgroundRunnable(this));
    }
}
