/*
 * Handles the OK button of the dialog that EulaHelper builds. It stores true under the
 * version-specific key in the given preferences and dismisses the dialog.
 */
package com.sm.hindisms;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class EulaAcceptListener implements DialogInterface.OnClickListener {
    final EulaHelper helper;
    private final SharedPreferences prefs;
    private final String key;

    EulaAcceptListener(EulaHelper anEulaHelper, SharedPreferences prefs, String key) {
        this.helper = anEulaHelper;
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(this.key, true);
        // commit writes synchronously, so the flag is already stored when the dialog closes and
        // the next show() call finds it.
        editor.commit();
        dialog.dismiss();
    }
}
