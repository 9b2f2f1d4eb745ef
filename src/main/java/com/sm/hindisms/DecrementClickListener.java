/*
 * Lowers the size in fontSizeText by one and redraws the preview through the static updatePreview;
 * the text must parse as an integer, and at 1 nothing changes and nothing is redrawn.
 */
package com.sm.hindisms;

import android.view.View;

final class DecrementClickListener implements android.view.View.OnClickListener {
    final MmsPreviewActivity activity;

    DecrementClickListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void onClick(View view) {
        int currentSize = Integer.parseInt(activity.fontSizeText.getText().toString());
        // the size never goes below 1
        if (currentSize != 1) {
            --currentSize;
            activity.fontSizeText.setText(Integer.toString(currentSize));
            MmsPreviewActivity.updatePreview();
        }
    }
}
