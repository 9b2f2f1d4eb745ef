package com.color.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for a colour picker library: a dialog with a row of colour swatches, the starting
 * colour first; a tap hands that colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog implements View.OnClickListener {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    static final int[] COLORS = {0xFFFFFFFF, 0xFFFFEB3B, 0xFFF44336, 0xFF4CAF50, 0xFF2196F3, 0xFF000000};

    private final OnColorChangedListener listener;
    final LinearLayout swatches;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        setTitle("Pick a colour");
        swatches = new LinearLayout(context);
        addSwatch(context, initialColor);
        for (int color : COLORS) {
            addSwatch(context, color);
        }
        setContentView(swatches);
    }

    private void addSwatch(Context context, int color) {
        View swatch = new View(context);
        swatch.setBackgroundColor(color);
        swatch.setTag(color);
        swatch.setOnClickListener(this);
        swatches.addView(swatch, new LinearLayout.LayoutParams(64, 64));
    }

    @Override
    public void onClick(View swatch) {
        listener.colorChanged((Integer) swatch.getTag());
        dismiss();
    }
}
