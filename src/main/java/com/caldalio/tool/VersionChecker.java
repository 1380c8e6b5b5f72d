/*
 * Decides whether the version string from a VersionUpdateBean is newer than the installed app's
 * version name. Each string is split at its first and last dot into major, minor and patch, one
 * getter per part. A part that cannot be parsed, or a null context or bean, counts as 0. create
 * replaces the static instance on every call and returns it.
 */
package com.caldalio.tool;

import android.content.Context;

import com.caldalio.entity.home.VersionUpdateBean;
import com.caldalio.utils.AppVersionUtil;

public class VersionChecker {

    private static VersionChecker instance;
    private Context context;
    private VersionUpdateBean versionBean;

    private VersionChecker(Context context, VersionUpdateBean versionBean) {
        this.context = context;
        this.versionBean = versionBean;
    }

    public static VersionChecker create(Context context, VersionUpdateBean versionBean) {
        instance = new VersionChecker(context, versionBean);
        return instance;
    }

    private int getLocalMajor() {
        if (context != null) {
            try {
                String version = AppVersionUtil.getVersionName(context);
                // Text before the first dot: "2.10.3" gives 2; with no dot, indexOf returns -1,
                // substring throws and the caught exception yields 0.
                String vl = version.substring(0, version.indexOf("."));
                return Integer.parseInt(vl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getLocalMinor() {
        if (context != null) {
            try {
                String version = AppVersionUtil.getVersionName(context);
                String vl = version.substring(version.indexOf(".") + 1, version.lastIndexOf("."));
                return Integer.parseInt(vl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getLocalPatch() {
        if (context != null) {
            try {
                String version = AppVersionUtil.getVersionName(context);
                // Text after the last dot: "2.10.3" gives 3, and "2.10" gives 10.
                String vl = version.substring(version.lastIndexOf(".") + 1, version.length());
                return Integer.parseInt(vl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getRemoteMajor() {
        if (versionBean != null) {
            String version = versionBean.getVersionNum();
            try {
                String vl = version.substring(0, version.indexOf("."));
                return Integer.parseInt(vl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getRemoteMinor() {
        if (versionBean != null) {
            String version = versionBean.getVersionNum();
            try {
                String vl = version.substring(version.indexOf(".") + 1, version.lastIndexOf("."));
                return Integer.parseInt(vl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private int getRemotePatch() {
        if (versionBean != null) {
            String version = versionBean.getVersionNum();
            String vl = version.substring(version.lastIndexOf(".") + 1, version.length());
            try {
                return Integer.parseInt(vl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public boolean isUpdateAvailable() {
        // Reaching a later branch means the earlier parts are equal: against local 1.4.2, remote
        // 1.5.0 is newer by minor, 1.4.1 is not, and 1.3.9 is not because its minor is lower.
        if (getRemoteMajor() > getLocalMajor()) return true;
        else if (getRemoteMajor() >= getLocalMajor() && getRemoteMinor() > getLocalMinor()) {
            return true;
        } else if (getRemoteMajor() >= getLocalMajor() && getRemoteMinor() >= getLocalMinor() && getRemotePatch() > getLocalPatch()) {
            return true;
        }
        return false;
    }
}
