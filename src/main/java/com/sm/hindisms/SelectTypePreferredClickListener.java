/*
 * Opens MainActivity with categoryName "preferred" and Tital "SMS". It then finishes
 * SelectTypeActivity, so back does not return to that screen.
 */
package com.sm.hindisms;

import android.content.Intent;
import android.view.View;

final class SelectTypePreferredClickListener implements View.OnClickListener {
    final SelectTypeActivity activity;

    SelectTypePreferredClickListener(SelectTypeActivity selectTypeActivity) {
        this.activity = selectTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent preferredIntent = new Intent(this.activity, MainActivity.class);
        preferredIntent.putExtra("categoryName", "preferred");
        preferredIntent.putExtra("Tital", "SMS");
        this.activity.startActivity(preferredIntent);
        this.activity.finish();
    }
}
