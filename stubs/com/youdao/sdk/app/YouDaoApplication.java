// Stand-in for the Youdao SDK (com.youdao.sdk.app.YouDaoApplication; obfuscated i_2 in the code), a vendor SDK
// no registry serves: init keeps the application context and the app key (blank here).
package com.youdao.sdk.app;

import android.content.Context;

public class YouDaoApplication {
    private static Context context;
    private static String appKey;

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static String getApplicationId() {
        return appKey;
    }
}
