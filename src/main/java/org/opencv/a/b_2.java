package org.opencv.a;

import org.opencv.android.InstallCallbackInterface;
import org.opencv.android.LoaderCallbackInterface;

/**
 * Loader callback that records on c_2 whether the native library is ready and forwards the result
 * to its a_2 listener.
 */
class b_2 implements LoaderCallbackInterface {

    final c_2 a;

    b_2(c_2 imageProcessor) {
        a = imageProcessor;
    }

    @Override
    public void onManagerConnected(int status) {
        // Cleared first, so c stays false on any failure status.
        a.c = false;
        if (status != LoaderCallbackInterface.SUCCESS) {
            if (a.b != null) {
                a.b.onError(status);
            }
        } else {
            a.c = true;
            if (a.b != null) {
                a.b.onSuccess();
            }
        }
    }

    @Override
    public void onPackageInstall(int status, InstallCallbackInterface callback) {
        // An install prompt means the library is not loaded, so readiness stays false and the
        // status goes out as an error.
        a.c = false;
        if (a.b != null) {
            a.b.onError(status);
        }
    }

}
