/*
 * Negative button of the wallpaper delete prompt built by MmsItemLongClickListener; it only
 * cancels the dialog, so the list and database stay untouched.
 */
package com.sm.hindisms;

import android.content.DialogInterface;

final class CancelMmsDeleteListener implements android.content.DialogInterface.OnClickListener {
    final MmsItemLongClickListener parent;

    CancelMmsDeleteListener(MmsItemLongClickListener mmsItemLongClickListener) {
        parent = mmsItemLongClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
