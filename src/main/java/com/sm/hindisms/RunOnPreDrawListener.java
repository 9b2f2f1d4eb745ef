/*
 * One-shot pre-draw hook. It runs the runnable before the next frame is drawn, then removes itself
 * from the view's tree observer.
 */
package com.sm.hindisms;

import android.view.View;
import android.view.ViewTreeObserver;

final class RunOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final Runnable runnable;
    private final View view;

    RunOnPreDrawListener(Runnable aRunnable, View view) {
        this.runnable = aRunnable;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        this.runnable.run();
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the pending draw continue.
        return true;
    }
}
