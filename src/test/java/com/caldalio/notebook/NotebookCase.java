package com.caldalio.notebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.caldalio.AppTestCase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The notebook tests' set-up: a logged-in user. The manifest names no versionName (the build
 * would give one), and the app's request headers carry it, so the package gets one here.
 */
public abstract class NotebookCase extends AppTestCase {

    @Before
    public void loggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        if (System.getProperty("nb.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        logIn();
    }
}
