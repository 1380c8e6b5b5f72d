// Stand-in for RxTool (com.tamsiree.rxkit.RxTool; obfuscated n in the code), not served by any registry: init
// keeps the application context for the kit.
package com.tamsiree.rxkit;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
