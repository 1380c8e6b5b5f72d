package com.caldalio.activity;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The application: sets up MMKV and keeps the app context and a few cross-screen flags.
 */
public class App extends Application {

    private static App instance;
    /**
     * Static, so it lasts only as long as the process.
     */
    private static boolean backFodder;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before MMKV starts, so getContext works from here on. Before onCreate it returns
        // null.
        instance = this;
        MMKV.initialize(this, new MmkvLibraryLoader(this));
    }

    public static Context getContext() {
        return instance;
    }

    public static boolean isBackFodder() {
        return backFodder;
    }

    public static void setBackFodder(boolean back) {
        backFodder = back;
    }

    /**
     * Set when the material categories changed; the material page rebuilds on its next resume.
     */
    public static void setNeedRefresh(boolean refresh) {
        backFodder = refresh;
    }

    /**
     * Called when a label bottom-sheet page resumes; no app-wide state depends on it.
     */
    public static void onFragmentResumed() {
    }
}
