/*
 * Touch listener that returns false for every event. The touch is not consumed, so the view's
 * normal handling still runs.
 */
package com.sm.hindisms;

import android.view.MotionEvent;
import android.view.View;

final class SharableTouchListener implements View.OnTouchListener {
    final SharableActivity activity;

    SharableTouchListener(SharableActivity sharableActivity) {
        this.activity = sharableActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
