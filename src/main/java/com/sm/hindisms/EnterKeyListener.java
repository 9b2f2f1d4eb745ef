/*
 * Forwards the center key to the activity's inputHandler.submit and consumes it; every other key
 * returns false, so the view handles it as usual.
 */
package com.sm.hindisms;

import android.view.KeyEvent;
import android.view.View;

//
// EnterKeyListener: handles the D-pad center key
//
final class EnterKeyListener implements android.view.View.OnKeyListener {
    final MmsPreviewActivity activity;

    EnterKeyListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final boolean onKey(View view, int keyCode, KeyEvent keyevent) {
        // onKey receives both key-down and key-up events and neither is filtered here, so submit
        // runs for each.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            activity.inputHandler.submit ();
            return true;
        } else {
            return false;
        }
    }
}
