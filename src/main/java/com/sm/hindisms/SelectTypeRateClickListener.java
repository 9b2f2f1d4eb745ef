/*
 * Handles the rate button. Unless the static rated flag is set, it sends a tracking event for
 * three specific package names and opens the store listing for SelectTypeActivity.packageName. The
 * store app's market: scheme is tried first, and if no activity handles it, the web store page
 * opens in its place.
 */
package com.sm.hindisms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasator.tracking.AppConstants;
import com.drasator.tracking.Tracker;
import com.hindroid.hindisms.R;

final class SelectTypeRateClickListener implements View.OnClickListener {
    final SelectTypeActivity activity;

    SelectTypeRateClickListener(SelectTypeActivity selectTypeActivity) {
        this.activity = selectTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        // When rated is true, the tap does nothing at all.
        if (!SelectTypeActivity.rated) {
            String pkgName = SelectTypeActivity.packageName;
            try {
                // Package names are compared ignoring case. Any other package sends no event but
                // still opens the store listing.
                if (pkgName.equalsIgnoreCase("com.zplus.modihillracing")) {
                    Tracker.track(SelectTypeActivity.activity, false).sendEvent(AppConstants.smId, this.activity.getString(R.string.app_name), "ModiHill_SA");
                } else if (pkgName.equalsIgnoreCase("com.modifans.templerun")) {
                    Tracker.track(SelectTypeActivity.activity, false).sendEvent(AppConstants.smId, this.activity.getString(R.string.app_name), "TempleModiRun_SA");
                } else if (pkgName.equalsIgnoreCase("com.ssecurity.howtousebhimapp")) {
                    Tracker.track(SelectTypeActivity.activity, false).sendEvent(AppConstants.smId, this.activity.getString(R.string.app_name), "BHIMAPP_SA");
                }
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName)));
            }
        }
    }
}
