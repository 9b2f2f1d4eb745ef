/*
 * Touch listener that returns false for every event. The touch is not consumed, so the view's
 * normal handling still runs.
 */
package com.sm.hindisms;

import android.view.MotionEvent;
import android.view.View;

final class SelectTypeTouchListener implements View.OnTouchListener {
    final SelectTypeActivity activity;

    SelectTypeTouchListener(SelectTypeActivity selectTypeActivity) {
        this.activity = selectTypeActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
