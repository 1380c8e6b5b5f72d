package com.quavanex.baselibrary.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 参数管理
 */
public class PreferenceUtils {


    /**
     * 储存参数名称
     */
    private static final String OUT_TIME_PREFERENCES = "caldalio_preferences";

    /**
     * 获取Preference
     *
     * @param context
     * @return
     */
    private static SharedPreferences getPreferences(Context context) {
        // This file is separate from the "spf" file that LanguageStore uses, so keys in the two
        // files never collide.
        return context.getSharedPreferences(OUT_TIME_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * 获取Boolean参数
     *
     * @param key
     * @param context
     * @param def
     * @return
     */
    public static boolean getBoolean(String key, Context context, boolean def) {
        return getPreferences(context).getBoolean(key, def);
    }

    /**
     * 设置Boolean参数
     * @param key
     * @param value
     * @param context
     * @return
     */
    public static boolean putBoolean(String key, boolean value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded. Avoid calling it on
        // the main thread when the file is large.
        return editor.commit();
    }
}
