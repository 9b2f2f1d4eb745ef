/*
 * Restores the default preview layout. The top and bottom panels become visible, both panel
 * contents and the reset button are hidden, and both static open flags are cleared.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewResetPanelsClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewResetPanelsClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.topPanel.setVisibility(View.VISIBLE);
        this.activity.bottomPanel.setVisibility(View.VISIBLE);
        this.activity.panelBContent.setVisibility(View.GONE);
        this.activity.panelAContent.setVisibility(View.GONE);
        this.activity.resetButton.setVisibility(View.GONE);
        // These flags are static and shared with the two show-panel listeners, which set them to
        // true.
        MmsPreviewActivity.panelAOpen = false;
        MmsPreviewActivity.panelBOpen = false;
    }
}
