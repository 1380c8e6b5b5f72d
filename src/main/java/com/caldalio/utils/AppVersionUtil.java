/*
 * Reads the app's own version name from the package manager.
 */
package com.caldalio.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the result is an empty string.
            return "";
        }
    }
}
