/*
 * Handles a tap in MmsPreviewActivity's list. It stores the tapped entry of the activity's items
 * array in the static selectedItem, then asks the activity to redraw the preview.
 */
package com.sm.hindisms;

import android.view.View;
import android.widget.AdapterView;

final class MmsPreviewItemClickListener implements AdapterView.OnItemClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewItemClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // selectedItem is static, so the choice outlives this activity instance.
        MmsPreviewActivity.selectedItem = this.activity.items[position];
        this.activity.refreshPreview();
    }
}
