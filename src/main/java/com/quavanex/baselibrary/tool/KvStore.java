/*
 * Static typed get and put wrappers over the default MMKV instance. The Context parameters are
 * accepted but not used, so MMKV has to be initialized elsewhere before any call.
 */
package com.quavanex.baselibrary.tool;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class KvStore {

    public static String getString(String key, Context context, String def) {
        // def is returned when the key is absent.
        return MMKV.defaultMMKV().getString(key, def);
    }

    public static boolean getBoolean(String key, Context context, boolean def) {
        return MMKV.defaultMMKV().getBoolean(key, def);
    }

    public static int getInt(String key, Context context, int def) {
        return MMKV.defaultMMKV().getInt(key, def);
    }

    public static long getLong(String key, Context context, long def) {
        return MMKV.defaultMMKV().getLong(key, def);
    }

    public static boolean putString(String key, String value, Context context) {
        // encode returns whether MMKV stored the value; the overload picked by the value's type
        // decides how it is stored.
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean putBoolean(String key, boolean value, Context context) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean putInt(String key, int value, Context context) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean putLong(String key, long value, Context context) {
        return MMKV.defaultMMKV().encode(key, value);
    }
}
