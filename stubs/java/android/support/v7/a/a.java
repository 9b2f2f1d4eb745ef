package android.support.v7.a;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the support library's action bar (not rebuilt): each call hands on to the
 * framework action bar.
 */
public final class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Custom view from a layout. */
    public final void a(int layoutId) {
        bar.setCustomView(layoutId);
    }

    public final View a() {
        return bar.getCustomView();
    }

    public final void b(int displayOptions) {
        bar.setDisplayOptions(displayOptions);
    }

    public final void c() {
        bar.show();
    }

    public final void a(Drawable background) {
        bar.setBackgroundDrawable(background);
    }
}
