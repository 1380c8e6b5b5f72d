/*
 * Maps small integer request codes to fixed groups of runtime permissions, then either reports
 * whether any of the group is still denied or asks the user for just the denied ones. Both methods
 * build the list with the same chain of code checks, so a code's group must be changed in both
 * places or the check and the request will disagree. Codes outside 0 to 6 give an empty list, so
 * the check answers false and nothing is requested.
 */
package com.caldalio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Returns true when at least one permission in the code's group is denied, meaning a request
     * is still needed. It returns false when all of them are granted or the group is empty, and
     * always below API 23, where runtime permission checks do not apply.
     */
    public static Boolean hasPermissions(Activity activity, int requestcode) {

        List<String> permissions = new ArrayList<>();

        // Code 0 is the full set; 1 is camera and storage, 2 camera only, 3 camera and location, 4
        // storage, 5 location and 6 phone calls.
        if(requestcode == 0){
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }else if(requestcode == 1){
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }else if(requestcode == 3){
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }else if(requestcode == 2){
            permissions.add(Manifest.permission.CAMERA);
        } else if (requestcode ==6){
            permissions.add(Manifest.permission.CALL_PHONE);
        } else if (requestcode ==4){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (requestcode == 5) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // 判断权限集合
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+ 版本检查权限
            List<String> requestPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions.add(permission);
                }
            }

            if (!requestPermissions.isEmpty()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * Asks only for the permissions of the group that are currently denied, and passes requestcode
     * through as the request code so the activity's permission result callback can tell which
     * group it is answering.
     */
    public static void requestPermissions(Activity activity, int requestcode) {

        List<String> permissions = new ArrayList<>();

        if(requestcode == 0){
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }else if(requestcode == 1){
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }else if(requestcode == 3){
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }else if(requestcode == 2){
            permissions.add(Manifest.permission.CAMERA);
        }else if (requestcode ==6){
            permissions.add(Manifest.permission.CALL_PHONE);
        }else if (requestcode ==4){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (requestcode == 5) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // 判断权限集合
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+ 版本检查权限
            List<String> requestPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions.add(permission);
                }
            }

            // Nothing is requested when all are granted or the group is empty; below API 23 the
            // method does nothing, and Activity.requestPermissions itself exists only from API 23.
            if (!requestPermissions.isEmpty()) {
                activity.requestPermissions(requestPermissions.toArray(new String[requestPermissions.size()]), requestcode);
            }
        }
    }
}
