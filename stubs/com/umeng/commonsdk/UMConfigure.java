// Stand-in for Umeng's SDK set-up (com.umeng.umsdk:common): the served SDK's classes fail the JVM's
// verifier under Robolectric, and analytics are not rebuilt. Calls are accepted and do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
