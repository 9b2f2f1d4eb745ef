package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base (not rebuilt): the app reaches its action bar
 * through field n, and b() hands on to the framework activity's action bar.
 */
public class f extends Activity {
    protected final f n = this;

    public final a b() {
        return new a(getActionBar());
    }
}
