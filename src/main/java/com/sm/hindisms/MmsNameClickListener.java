/*
 * Opens the preview for the stored row position when the name is tapped, always with comb 0 and a
 * last argument of 0.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsNameClickListener implements android.view.View.OnClickListener {
    final MmsImageAdapter adapter;
    private final int position;

    MmsNameClickListener(MmsImageAdapter mmsImageAdapter, int position) {
        adapter = mmsImageAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
    	adapter.activity.openPreview(position, 0, 0);
    }
}
