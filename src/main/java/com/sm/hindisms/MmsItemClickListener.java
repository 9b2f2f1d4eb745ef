/*
 * Item-click handler for the wallpaper list whose onItemClick does nothing; the row images and
 * name carry their own listeners from MmsImageAdapter.
 */
package com.sm.hindisms;

import android.view.View;
import android.widget.AdapterView;

final class MmsItemClickListener implements AdapterView.OnItemClickListener {
    final MmsImageSelectActivity activity;

    MmsItemClickListener(MmsImageSelectActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView adapterview, View v, int position, long id) {
    }
}
