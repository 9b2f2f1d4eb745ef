/*
 * Calls the static MmsPreviewActivity.updatePreview when run; the held activity is not used.
 */
package com.sm.hindisms;

//
// RefreshRunnable: refreshes the preview
//
final class RefreshRunnable implements Runnable {
    final MmsPreviewActivity activity;

    RefreshRunnable(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void run() {
        MmsPreviewActivity.updatePreview();
    }
}
