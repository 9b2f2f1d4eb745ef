/*
 * Opens a ColorPickerDialog that starts from the default color of a fresh Paint, passing the
 * preview activity as both of its first two arguments.
 */
package com.sm.hindisms;

import android.graphics.Paint;
import android.view.View;

import com.color.picker.ColorPickerDialog;

final class ColorPickerClickListener implements android.view.View.OnClickListener {
    final MmsPreviewActivity activity;

    ColorPickerClickListener(MmsPreviewActivity mmsPreviewActivity) {
        activity = mmsPreviewActivity;
    }

    public final void onClick(View v) {
        Paint paint = new Paint();
        ColorPickerDialog cpd = new ColorPickerDialog(activity, activity, paint.getColor());
        cpd.show();
    }
}
