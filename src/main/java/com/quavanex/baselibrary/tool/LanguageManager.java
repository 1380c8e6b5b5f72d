/*
 * Maps the app's language keys to Locales, applies the chosen Locale to the context's resources
 * and saves the key through LanguageStore. setLanguage resolves the key with getLocaleFor, updates
 * the resource configuration, then saves it. getLanguageName reads the saved key back and turns it
 * into a display label. Keys are the app's own strings such as korea or tailand, not always ISO
 * codes.
 */
package com.quavanex.baselibrary.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageManager {


    /**
     * Double-brace initialization builds an anonymous HashMap subclass; its Locale values serve
     * both the direct lookup and the system-language fallback in getLocaleFor.
     */
    private static HashMap<String, Locale> localeMap = new HashMap<String, Locale>(8) {{
        put("en", Locale.ENGLISH);                            // 英语
        put("de", Locale.GERMAN);                             // 德语
        put("es", LocaleConstants.SPANISH);                   // 西班牙语
        put("fr", Locale.FRANCE);                             // 法语
        put("hi", LocaleConstants.HINDI);               // 印度
        put("in", LocaleConstants.INDONESIAN);          // 印度尼西亚
        put("pt", LocaleConstants.PORTUGUESE);          // 葡萄牙语
        put("ru", LocaleConstants.RUSSIAN);             // 俄语
        put("zh_rCN", Locale.SIMPLIFIED_CHINESE);             // 简体中文
        put("zh_rTW", Locale.TRADITIONAL_CHINESE);             // 繁体中文
        put("korea", Locale.KOREA);                           // 韩国
        put("japan", Locale.JAPAN);                           // 日本
        put("tailand", LocaleConstants.THAI);           // 泰国
        put("km_KH", LocaleConstants.KHMER);            // 柬埔寨
        put("ru", LocaleConstants.RUSSIAN);             // 俄罗斯
        put("vi_VN", LocaleConstants.VIETNAMESE);       // 越南
    }};

    /**
     * 设置语言
     * @param context
     * @param language 语言标识
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void setLanguage(final Context context, final String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = LanguageManager.getLocaleFor(language);

        // setLocale exists from API 17; older versions assign the public locale field directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // The key as given is stored, not the resolved Locale, so an unknown key is saved even
        // though a fallback Locale was applied.
        LanguageStore.setLanguage(context, language);
    }

    /**
     * 获取语言
     * @param context
     * @return
     */
    public static String getLanguageName(Context context) {
        String language2 = LanguageStore.getLanguage(context);
        if (!TextUtils.isEmpty(language2)) {
            // Mapped keys with no branch here, such as de, fr, hi, in and pt, fall through to
            // English, as does an empty value.
            if (language2.equals("zh_rCN") || language2.equals("zh")) {
                return "中文";
            } else if (language2.equals("en")) {
                return "English";
            } else if (language2.equals("tailand")) {
                return "ภาษาไทย";
            } else if (language2.equals("zh_rTW")) {
                return "繁體";
            } else if (language2.equals("korea")) {
                return "한국의";
            } else if (language2.equals("ru")) {
                return "Русский";
            } else if (language2.equals("es")) {
                return "Español";
            } else if (language2.equals("vi_VN")) {
                return "tiếng việt";
            } else if (language2.equals("km_KH")) {
                return "ខ្មែរ";
            } else if (language2.equals("japan")) {
                return "日本語";
            }
        }

        return "English";
    }

    /**
     * Resolves a key in three steps: an exact map key, then the device Locale if its language
     * matches that of any mapped Locale, else English. Example: key "xx" on a device set to de_AT
     * gives de_AT, because Locale.GERMAN has language de; on a device set to it_IT it gives
     * English.
     */
    private static Locale getLocaleFor(final String language) {
        if (LanguageManager.hasLocale(language)) {
            return LanguageManager.localeMap.get(language);
        } else {
            // 系统语言在支持列表中时使用系统语言
            Locale systemLocale = Locale.getDefault();
            String systemLanguage = systemLocale.getLanguage();

            for (Map.Entry<String, Locale> entry : localeMap.entrySet()) {
                Locale locale = entry.getValue();

                if (TextUtils.equals(locale.getLanguage(), systemLanguage)) {
                    return systemLocale;
                }
            }
        }

        return Locale.ENGLISH;
    }

    private static boolean hasLocale(final String language) {
        return localeMap.containsKey(language);
    }

    public static int getLanguageId(Context context) {
        return 0;
    }
}
