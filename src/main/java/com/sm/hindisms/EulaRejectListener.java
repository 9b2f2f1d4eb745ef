/*
 * Handles the Cancel button of the licence dialog. It finishes the activity that EulaHelper was
 * built with and stores no acceptance flag.
 */
package com.sm.hindisms;

import android.content.DialogInterface;

final class EulaRejectListener implements DialogInterface.OnClickListener {
    final EulaHelper helper;

    EulaRejectListener(EulaHelper anEulaHelper) {
        this.helper = anEulaHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.helper.activity.finish();
    }
}
