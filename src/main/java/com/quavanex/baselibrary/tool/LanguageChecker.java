/*
 * Reports non-Chinese unless the stored or device-default language code is zh_rCN or zh.
 */
package com.quavanex.baselibrary.tool;

import android.content.Context;

/**
 * 语言检查
 */
public class LanguageChecker {

    public static boolean isNotChinese(Context context){
        String language = LanguageStore.getLanguage(context);
        return !language.equals("zh_rCN") && !language.equals("zh");
    }
}
