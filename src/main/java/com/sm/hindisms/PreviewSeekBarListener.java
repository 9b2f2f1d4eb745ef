/*
 * Redraws the preview on every progress change, whether from the user or from code; the held
 * activity and the tracking callbacks take no part.
 */
package com.sm.hindisms;

import android.widget.SeekBar;

final class PreviewSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final MmsPreviewActivity activity;

    PreviewSeekBarListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromuser) {
        MmsPreviewActivity.updatePreview();
    }

    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    public final void onStopTrackingTouch(SeekBar seekbar) {
    }

}
