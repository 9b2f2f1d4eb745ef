/*
 * Raises the size in fontSizeText by one, with no upper bound, and redraws the preview; the text
 * must parse as an integer, so "14" becomes "15".
 */
package com.sm.hindisms;

import android.view.View;

final class IncrementClickListener implements android.view.View.OnClickListener {
    final MmsPreviewActivity activity;

    IncrementClickListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void onClick(View v) {
        int size = Integer.parseInt(activity.fontSizeText.getText().toString());
        activity.fontSizeText.setText(Integer.toString(size + 1));
        MmsPreviewActivity.updatePreview();
    }
}
