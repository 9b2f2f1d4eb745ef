/*
 * Opens MainActivity with categoryName "type" and Tital "SHAYARI", then finishes
 * SelectTypeActivity. It follows the same steps as the preferred button with different extras.
 */
package com.sm.hindisms;

import android.content.Intent;
import android.view.View;

final class SelectTypeShayariClickListener implements View.OnClickListener {
    final SelectTypeActivity activity;

    SelectTypeShayariClickListener(SelectTypeActivity selectTypeActivity) {
        this.activity = selectTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent shayariIntent = new Intent(this.activity, MainActivity.class);
        shayariIntent.putExtra("categoryName", "type");
        shayariIntent.putExtra("Tital", "SHAYARI");
        this.activity.startActivity(shayariIntent);
        this.activity.finish();
    }
}
