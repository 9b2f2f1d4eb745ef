/*
 * Positive button of the wallpaper delete prompt. It deletes the wallpaper at the stored position
 * from the database by its imageId, removes it from the static list, and sets a new
 * MmsImageAdapter on the list view.
 */
package com.sm.hindisms;

import android.content.DialogInterface;
import android.widget.ListView;

import com.hindroid.hindisms.R;

final class MmsConfirmDeleteListener implements android.content.DialogInterface.OnClickListener {
    final MmsItemLongClickListener parent;
    private final int position;

    MmsConfirmDeleteListener(MmsItemLongClickListener mmsItemLongClickListener, int position) {
        parent = mmsItemLongClickListener;
        this.position = position;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String id = ((Wallpaper) MmsImageSelectActivity.wallpapers.get (position)).imageId;
        // activity.database must already be set, which MmsItemLongClickListener does before it
        // shows the prompt.
        parent.activity.database.deleteWallpaper (id);
        MmsImageSelectActivity.wallpapers.remove (position);
        parent.activity.mmsList = (ListView) parent.activity.findViewById(R.id.listformms);
        // A new adapter is set instead of notifying the old one; its constructor also reassigns
        // the static items list.
        parent.activity.mmsList.setAdapter(new MmsImageAdapter (parent.activity, MmsImageSelectActivity.wallpapers));
    }
}
