/*
 * Handles a thumbnail tap. It makes a tracking call, then starts MmsPreviewActivity for a result
 * with request code 2. The intent carries the tapped position, the "wall" flag set to true and the
 * static category name from MmsImageSelectActivity.
 */
package com.sm.hindisms;

import android.content.Intent;
import android.view.View;

final class MoreMmsImageClickListener implements View.OnClickListener {
    final MoreMmsImageAdapter adapter;
    private final int position;

    MoreMmsImageClickListener(MoreMmsImageAdapter moreMmsImageAdapter, int aPosition) {
        this.adapter = moreMmsImageAdapter;
        this.position = aPosition;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.track(this.adapter.activity.hostActivity);
        Intent startPreviewIntent = new Intent(this.adapter.activity.getApplicationContext(), MmsPreviewActivity.class);
        startPreviewIntent.putExtra(PrefKeys.positionKey, this.position);
        startPreviewIntent.putExtra("wall", true);
        startPreviewIntent.putExtra("categoryName", MmsImageSelectActivity.categoryName);
        // The preview is started from the selecting activity, so that activity's onActivityResult
        // receives request code 2 when the preview finishes.
        this.adapter.activity.startActivityForResult(startPreviewIntent, 2);
    }
}
