/*
 * Handles the choice in an image-source dialog by matching the chosen option's text. Each choice
 * starts an activity for a result with its own request code: 3 for a camera capture, 4 for a
 * gallery pick and 5 for MmsImageSelectActivity with the current category name.
 */
package com.sm.hindisms;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

final class SharableImageSourceListener implements DialogInterface.OnClickListener {
    final SharableActivity activity;
    private final CharSequence[] options;

    SharableImageSourceListener(SharableActivity sharableActivity, CharSequence[] items) {
        this.activity = sharableActivity;
        this.options = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int item) {
        // The match is on the exact label text, so the options array must hold these strings
        // unchanged. Any other label does nothing.
        if (this.options[item].equals("From Camera")) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write its photo to temp.jpg at the external storage
            // root.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
            this.activity.startActivityForResult(intent, 3);
        } else if (this.options[item].equals("From Gallery")) {
            this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 4);
        } else if (this.options[item].equals("Hindi Sms")) {
            Intent wallpaperIntent = new Intent(this.activity, MmsImageSelectActivity.class);
            wallpaperIntent.putExtra("categoryName", this.activity.categoryName);
            this.activity.startActivityForResult(wallpaperIntent, 5);
        }
    }
}
