/*
 * Sets the preview view's background for the wallpaper at the activity's currentIndex, running on
 * the UI thread after MmsPreviewNextClickListener has looked up a drawable id. A non-zero
 * backgroundResId is applied directly. Zero means the package has no drawable of that name, so a
 * file is tried instead.
 */
package com.sm.hindisms;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.hindroid.hindisms.R;

import java.io.File;

final class MmsPreviewBackgroundRunnable implements Runnable {
    final MmsPreviewNextClickListener outer;

    MmsPreviewBackgroundRunnable(MmsPreviewNextClickListener outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (this.outer.activity.backgroundResId == 0) {
            // A PNG of the same name is loaded from the SMS BOOK folder only when that file
            // exists. Otherwise the app icon is shown.
            File image = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMS BOOK/" + ((Wallpaper) MmsPreviewActivity.wallpapers.get(this.outer.activity.currentIndex)).name + ".png");
            if (image.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), new BitmapFactory.Options());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.outer.activity.getResources(), bitmap);
                this.outer.activity.previewView.setBackgroundDrawable(bitmapDrawable);
                return;
            }
            this.outer.activity.previewView.setBackgroundResource(R.drawable.icon);
            return;
        }
        this.outer.activity.previewView.setBackgroundResource(this.outer.activity.backgroundResId);
    }
}
