/*
 * Locales for languages that have no java.util.Locale constant, built from a language code alone
 * with empty country and variant, and used as values in LanguageManager's key map.
 */
package com.quavanex.baselibrary.tool;

import java.util.Locale;

/**
 * 自定义语言常量
 */
class LocaleConstants {
    static Locale SPANISH = new Locale("es", "", "");
    static Locale HINDI = new Locale("hi", "", "");
    static Locale INDONESIAN = new Locale("in", "", "");
    static Locale PORTUGUESE = new Locale("pt", "", "");
    static Locale RUSSIAN = new Locale("ru", "", "");
    static Locale THAI = new Locale("th", "", "");
    static Locale KHMER = new Locale("km", "", "");
    static Locale VIETNAMESE = new Locale("vi", "", "");
}
