// Stand-in for OpenCV's Android part (org.opencv.android.OpenCVLoader): loads the native library that the
// served org.openpnp:opencv jar carries for this machine (linux aarch64 or x86_64) instead of an APK's.
// initAsync has no OpenCV Manager to ask: it loads the same library and reports to the callback.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    private static Boolean loaded;

    public static synchronized boolean initDebug() {
        if (loaded == null) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                e.printStackTrace();
                loaded = false;
            }
        }
        return loaded;
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        boolean ok = initDebug();
        // Calls back before returning; OpenCV reports once OpenCV Manager answers.
        callback.onManagerConnected(ok ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return ok;
    }
}
