/*
 * Opens the preview for the stored row position and slot comb, passing 1 as openPreview's last
 * argument, where MmsNameClickListener passes 0.
 */
package com.sm.hindisms;

import android.view.View;

final class MmsImageClickListener implements android.view.View.OnClickListener {
    final MmsImageAdapter adapter;
    private final int position;
    private final int comb;

    MmsImageClickListener(MmsImageAdapter mmsImageAdapter, int position, int comb) {
        adapter = mmsImageAdapter;
        this.position = position;
        this.comb = comb;
    }

    public final void onClick(View view) {
    	adapter.activity.openPreview(position, comb, 1);
    }
}
