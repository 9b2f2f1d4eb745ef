/*
 * Receives an HTTP response body from AsyncHttpClient and writes the raw bytes to a file named
 * imageName plus ".png". The file goes in an "SMS BOOK" folder on external storage when media is
 * mounted, and in the app's files directory otherwise. The chosen root is also left in
 * CategoryHelper.storageDir for other code to read.
 */
package com.sm.hindisms;

import android.content.Context;
import android.os.Environment;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.http.Header;

final class ImageSaveCallback extends AsyncHttpResponseHandler {
    private final String imageName;
	private final Context appContext;
    
    ImageSaveCallback(final String imageName, final Context appContext) {
    	this.imageName = imageName;
		this.appContext = appContext;
    }

    // Saves the downloaded image as PNG on external storage, or in the app's files dir if none is mounted.
    @Override
    public final void onSuccess(final int statusCode, final Header[] headers, final byte[] response) {
    	String fileName = this.imageName + ".png";
        try {
        	File folder = null;
        	File file = null;
			boolean isSDPresent = Environment.getExternalStorageState()
					.equals(Environment.MEDIA_MOUNTED);
			if (isSDPresent) {
				CategoryHelper.storageDir = Environment
						.getExternalStorageDirectory().toString();
				folder = new File(CategoryHelper.storageDir + "/SMS BOOK");
			} else {
				CategoryHelper.storageDir = this.appContext.getFilesDir()
						.getPath();
				folder = new File(CategoryHelper.storageDir + "/");
			}
			if (!folder.exists()) {
				// mkdir creates only the last path component, and its result is ignored. If
				// creation fails, the FileOutputStream constructor throws and the catch below
				// handles it.
				folder.mkdir();
			}
			if (isSDPresent)
				file = new File(CategoryHelper.storageDir + "/SMS BOOK/" + fileName);
			else
				file = new File(CategoryHelper.storageDir + "/" + fileName);
            // Bytes are written unchanged, so the file holds PNG data only if the server sent PNG;
            // the .png name is used regardless of content.
            final FileOutputStream output = new FileOutputStream(file);
            try {
                output.write(response);
            } finally {
                output.close();
            }
        } catch (Exception e) {
            // Storage and I/O failures are only printed. A write that fails partway can leave a
            // partial file, and no caller is told.
            e.printStackTrace();
        }
    }

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
	}
}
