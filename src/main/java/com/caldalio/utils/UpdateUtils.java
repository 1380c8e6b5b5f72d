package com.caldalio.utils;

import android.app.Activity;

import com.caldalio.network.ApiClient;

/**
 * Asks the backend for the current app version and offers the download when it is newer.
 */
public class UpdateUtils {

    public interface OnUpdateListener {
        /**
         * exit is true when a required update was refused, so the caller closes the app.
         */
        void onResult(boolean exit);
    }

    public static void checkUpdate(Activity activity, boolean showTip, OnUpdateListener listener) {
        // getSubjectList posts to version/getCurrentVersion.
        ApiClient.getInstance().getSubjectList(new UpdateCheckCallback(activity, showTip, listener));
    }
}
