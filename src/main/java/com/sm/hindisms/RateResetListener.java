/*
 * Click handler for a rating dialog button. It resets "launch_count" in the "apprater" preferences
 * to 0 and then dismisses the dialog.
 */
package com.sm.hindisms;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class RateResetListener implements View.OnClickListener {
    private final Context context;
    private final Dialog dialog;
    
    RateResetListener(final Context context, final Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final SharedPreferences.Editor editor = this.context.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();
        editor.putLong("launch_count", 0L);
        // commit() writes synchronously, so the reset is stored before the dialog closes.
        editor.commit();
        this.dialog.dismiss();
    }
}
