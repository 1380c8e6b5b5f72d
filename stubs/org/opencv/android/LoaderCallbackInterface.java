// Stand-in for OpenCV's Android part (org.opencv.android.LoaderCallbackInterface). The OpenCV classes
// themselves come from the served org.openpnp:opencv jar, which has no Android part.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int MARKET_ERROR = 2;
    int INSTALL_CANCELED = 3;
    int INCOMPATIBLE_MANAGER_VERSION = 4;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);

    void onPackageInstall(int operation, InstallCallbackInterface callback);
}
