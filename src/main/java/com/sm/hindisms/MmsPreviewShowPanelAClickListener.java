/*
 * Opens panel A. It hides the top panel, the bottom panel and panel B's content, shows panel A's
 * content and the reset button, and sets the static panelAOpen flag. panelBOpen is left unchanged.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewShowPanelAClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewShowPanelAClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.topPanel.setVisibility(View.GONE);
        this.activity.bottomPanel.setVisibility(View.GONE);
        this.activity.panelBContent.setVisibility(View.GONE);
        this.activity.panelAContent.setVisibility(View.VISIBLE);
        this.activity.resetButton.setVisibility(View.VISIBLE);
        MmsPreviewActivity.panelAOpen = true;
    }
}
