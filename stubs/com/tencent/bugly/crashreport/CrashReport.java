// Stand-in for Bugly crash reporting (com.tencent.bugly:crashreport), which is not rebuilt here:
// the app id the code passes is blank and nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
