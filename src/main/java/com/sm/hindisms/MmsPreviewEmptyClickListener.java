/*
 * Click listener that does nothing. Attaching it makes a view clickable, so taps on it stop there
 * and take no action.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsPreviewEmptyClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewEmptyClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
