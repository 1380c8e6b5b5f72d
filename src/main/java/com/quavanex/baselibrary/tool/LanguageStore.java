/*
 * Keeps the chosen language key in the private "spf" SharedPreferences file and reads it back,
 * falling back to the device's language code when nothing, or an empty string, is stored.
 */
package com.quavanex.baselibrary.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 语言存储
 */
public class LanguageStore {

    private static String LANGUAGE_KEY = "app_language";

    public static String getLanguage(Context context) {
        // The fallback is a bare ISO code such as zh or en, not one of the app's keys like zh_rCN.
        return TextUtils.isEmpty(getPreference(context, LANGUAGE_KEY))
                ? Locale.getDefault().getLanguage() : getPreference(context, LANGUAGE_KEY);
    }

    private static String getPreference(Context context, String preference) {

        SharedPreferences settings = context.getSharedPreferences("spf", Context.MODE_PRIVATE);
        return settings.getString(preference, "");
    }


    public static void setLanguage(Context context, String language) {
        if (language == null) {
            language = "en";
        }
        savePreference(context, LANGUAGE_KEY, language);
    }


    private static void savePreference(Context context, String preference, String value) {

        SharedPreferences settings = context.getSharedPreferences("spf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(preference, value);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
