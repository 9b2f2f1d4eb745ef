/*
 * Opens panel B, the mirror of the panel A listener. panelAOpen is not cleared here; only the
 * reset listener clears both flags.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewShowPanelBClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewShowPanelBClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.topPanel.setVisibility(View.GONE);
        this.activity.bottomPanel.setVisibility(View.GONE);
        this.activity.panelBContent.setVisibility(View.VISIBLE);
        this.activity.panelAContent.setVisibility(View.GONE);
        this.activity.resetButton.setVisibility(View.VISIBLE);
        MmsPreviewActivity.panelBOpen = true;
    }
}
