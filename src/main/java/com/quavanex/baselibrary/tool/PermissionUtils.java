/*
 * Checks runtime permissions and, when one is missing, asks for the whole group at once through
 * ActivityCompat. Each method returns true only when every permission it checks is already
 * granted, or when the API level is below 23. A false result means a request dialog was started;
 * the outcome arrives later in the Activity's onRequestPermissionsResult under the given request
 * code.
 */
package com.quavanex.baselibrary.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限工具
 */
public class PermissionUtils {

    /**
     * 请求音频和储存权限
     *
     * @return
     */
    public static boolean requestAudioAndStoragePermissions(Context context) {

        // 判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checks stop at the first missing permission, but every request names all three, so
            // one dialog can cover them all. Calling again after the result re-checks from the
            // start.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // The context must be an Activity; any other Context throws ClassCastException
                // here, though only when a permission is missing.
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 10001);
                return false;
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 10001);
                return false;
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 10001);
                return false;
            }
        }

        return true;
    }

    /**
     * 请求地址权限
     * @param context
     * @return
     */
    public static boolean requestLocationPermissions(Context context) {
        // 6.0及以上 需要权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Coarse location is checked before fine, but both are requested together under code
            // 10002, which differs from the 10001 used for audio and storage, so a result handler
            // can tell the two requests apart.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 10002);
                return false;
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 10002);
                return false;
            }
        }
        // 低于6.0 不需要判断
        return true;
    }
}
