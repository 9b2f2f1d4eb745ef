/*
 * Draws the preview view into a new ARGB bitmap the size of the view and saves it as a JPEG in an
 * "SMS BOOK" folder on external storage. It then offers the file through a send chooser. The
 * bitmap is kept in the activity's previewBitmap field. The first write shows a "saved" toast, and
 * the result of the second write decides whether sharing goes ahead.
 */
package com.sm.hindisms;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

final class MmsPreviewShareClickListener implements View.OnClickListener {
    final MmsPreviewActivity activity;

    MmsPreviewShareClickListener(MmsPreviewActivity mmsPreviewActivity) {
        this.activity = mmsPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        File file;
        // The view must already be laid out, because createBitmap throws on a zero width or
        // height.
        this.activity.previewBitmap = Bitmap.createBitmap(this.activity.previewView.getWidth(), this.activity.previewView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.activity.previewBitmap);
        // draw paints the view and its children onto the canvas, so the bitmap holds what the
        // preview shows at this moment.
        this.activity.previewView.draw(canvas);
        String sdDir = Environment.getExternalStorageDirectory().toString();
        File imagesDir = new File(sdDir + "/SMS BOOK");
        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists.
        imagesDir.mkdirs();
        // The name uses a random number from 0 to 9999, for example photo-4821.jpg. Any existing
        // file with that name is deleted and replaced.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(imagesDir, fileName);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            // 90 is the JPEG quality on a 0 to 100 scale.
            this.activity.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            Toast.makeText(this.activity.getApplicationContext(), "saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
        // The same file is written again, as the JPEG that its name and the share type say, before
        // it is shared
        file = new File(imagesDir, fileName);
        // If this write fails, nothing is shared.
        try {
            FileOutputStream out = new FileOutputStream(file);
            this.activity.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            Toast.makeText(this.activity.getApplicationContext(), "not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The stream is a file Uri built from the file's path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
        shareIntent.setType("image/jpeg");
        // Lets the receiving app read the stream.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(shareIntent, "send"));
    }
}
