/*
 * Brings the preview controls back. When controlsVisible is false, it sets the flag and makes the
 * top panel, bottom panel, extra panel and bottom bar visible.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewShowPanelsClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewShowPanelsClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View v) {
        // Once controlsVisible is true, further taps do nothing until the flag is set back to
        // false.
        if (!this.activity.controlsVisible) {
            this.activity.controlsVisible = true;
            this.activity.topPanel.setVisibility(View.VISIBLE);
            this.activity.bottomPanel.setVisibility(View.VISIBLE);
            this.activity.extraPanel.setVisibility(View.VISIBLE);
            this.activity.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
