/*
 * Grid adapter over the static MmsPreviewActivity.wallpapers list. Each cell shows the drawable
 * named after a wallpaper, and tapping it opens MmsPreviewActivity at that position. Items are
 * identified only by their position.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hindroid.hindisms.R;

public final class MoreMmsImageAdapter extends BaseAdapter {
    /**
     * Kept so that MoreMmsImageClickListener can reach the selecting activity and its host.
     */
    final MoreMmsImageSelActivity activity;
    private Context context;
    private LayoutInflater inflater;
    private Activity mainActivity;

    public MoreMmsImageAdapter(MoreMmsImageSelActivity moreMmsImageSelActivity, Activity mainActivity) {
        this.activity = moreMmsImageSelActivity;
        this.mainActivity = mainActivity;
        this.inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = mainActivity;
    }

    @Override
    public final int getCount() {
        // The count reads the shared static list on every call, so the grid follows that list's
        // current size.
        return MmsPreviewActivity.wallpapers.size();
    }

    @Override
    public final Object getItem(int i) {
        // The item is simply its position, boxed as an Integer.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = view;
        // A recycled view is reused as it is; a new cell is inflated only when convertView is
        // null.
        if (itemView == null) {
            itemView = this.inflater.inflate(R.layout.moremmsimageadapter, viewGroup, false);
        }
        // A name with no matching drawable gives id 0, and the cell then shows no image.
        int resId = this.context.getResources().getIdentifier(((Wallpaper) MmsPreviewActivity.wallpapers.get(position)).name, "drawable", this.context.getPackageName());
        ImageView thumbImage = (ImageView) itemView.findViewById(R.id.more_ad_image);
        thumbImage.setImageResource(resId);
        // A new listener is attached on every bind, so a recycled cell carries its current
        // position rather than an old one.
        thumbImage.setOnClickListener(new MoreMmsImageClickListener(this, position));
        return itemView;
    }
}
