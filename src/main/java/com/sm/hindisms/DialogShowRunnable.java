/*
 * Wraps a Dialog so that its show() call can be posted wherever a Runnable is accepted.
 */
package com.sm.hindisms;

import android.app.Dialog;

final class DialogShowRunnable implements Runnable {
    final private Dialog dialog;
    
    DialogShowRunnable(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void run() {
        this.dialog.show();
    }
}
