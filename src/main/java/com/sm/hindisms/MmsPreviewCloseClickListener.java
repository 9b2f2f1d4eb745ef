/*
 * Handles the close button. It returns RESULT_OK with an empty result Intent to the activity that
 * started MmsPreviewActivity for a result, then finishes.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class MmsPreviewCloseClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewCloseClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View closeButton) {
        Intent resultIntent = new Intent();
        // setResult must run before finish, or the caller does not receive the result.
        this.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.activity.finish();
    }
}
