// Stand-in for the Youdao SDK (com.youdao.sdk.app.YouDaoApplication; obfuscated i_2 in the code), a vendor SDK
// no registry serves: init keeps the application context (the app key is accepted and not kept).
package com.youdao.sdk.app;

import android.content.Context;

public class YouDaoApplication {
    private static Context context;

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getApplicationContext() {
        return context;
    }
}
