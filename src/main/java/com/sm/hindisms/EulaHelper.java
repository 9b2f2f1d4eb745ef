/*
 * Shows a licence text, read from an asset, in a dialog that only OK or Cancel can close, once per
 * app version code. show() builds the key "eula_" plus versionCode and returns null if the default
 * SharedPreferences already hold true for that key. Otherwise it attaches EulaAcceptListener to
 * OK, which stores the flag, and EulaRejectListener to Cancel, which finishes the activity.
 */
package com.sm.hindisms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.hindroid.hindisms.R;

import java.io.IOException;
import java.io.InputStream;

public final class EulaHelper {
    String eulaKeyPrefix = "eula_";
    String eulaFileName = "sbceula.txt";
    Activity activity;

    public EulaHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the whole asset into one String using the platform default charset. On an IOException
     * the empty string is returned instead.
     */
    public static String readAsset(String assetName, Context context) {
        String result = "";
        try {
            InputStream inputStream = context.getAssets().open(assetName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer);
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Returns this app's PackageInfo, or null if the name is not found.
     */
    final PackageInfo getPackageInfo() {
        try {
            return this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the EULA until it is accepted for this version; returns the dialog, or null when it
     * was accepted before.
     */
    public final AlertDialog show() {
        // For example, versionCode 12 gives the key "eula_12", so a new version code shows the
        // dialog again even after an earlier acceptance.
        String key = this.eulaKeyPrefix + getPackageInfo().versionCode;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        if (prefs.getBoolean(key, false)) {
            return null;
        }
        // setCancelable(false) stops the back key and outside taps from dismissing the dialog, so
        // the user must choose one of the two buttons.
        AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setTitle(R.string.app_name)
                .setMessage(readAsset(this.eulaFileName, this.activity))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new EulaAcceptListener(this, prefs, key))
                .setNegativeButton(android.R.string.cancel, new EulaRejectListener(this))
                .create();
        dialog.show();
        return dialog;
    }
}
