package com.caldalio.app;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Runs once the user has accepted the privacy agreement: tells the SDKs that consent was given.
 */
public class AppInitializer {

    public static void init(Context context) {
        // Call only after the user accepts, since true reports the grant. The application context
        // is passed, not the caller's.
        UMConfigure.submitPolicyGrantResult(context.getApplicationContext(), true);
    }
}
