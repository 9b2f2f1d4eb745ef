/*
 * Static holder for an app name, a package name and a SharedPreferences instance.
 */
package com.sm.hindisms;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    static String appName;
    static String packageName;
    static SharedPreferences sharedPrefs;
}
