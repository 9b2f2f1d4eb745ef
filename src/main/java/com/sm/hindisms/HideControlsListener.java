/*
 * Hides all four control groups of the preview screen and clears controlsVisible to match; GONE
 * also releases their layout space.
 */
package com.sm.hindisms;

import android.view.View;

final class HideControlsListener implements android.view.View.OnClickListener {
    final MmsPreviewActivity activity;

    HideControlsListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void onClick(View view) {
        activity.controlsVisible = false;
        activity. topControls.setVisibility(View.GONE);
        activity. bottomControls.setVisibility(View.GONE);
        activity. sideControls.setVisibility(View.GONE);
        activity. extraControls.setVisibility(View.GONE);
    }

}
