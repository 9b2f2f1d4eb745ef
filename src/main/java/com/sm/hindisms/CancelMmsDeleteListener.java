package com.sm.hindisms;

import android.content.DialogInterface;

/**
 * Closes the delete dialog and keeps the wallpaper.
 */
final class CancelMmsDeleteListener implements android.content.DialogInterface.OnClickListener {
    final MmsItemLongClickListener parent;

    CancelMmsDeleteListener(MmsItemLongClickListener mmsItemLongClickListener) {
        parent = mmsItemLongClickListener;
    }

    public final void onClick(DialogInterface dialogi, int i) {
        dialogi.cancel();
    }
}
