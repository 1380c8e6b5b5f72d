// Stand-in for the Youdao SDK (com.youdao.sdk.app.LanguageUtils; obfuscated e_2 in the code), a vendor SDK no
// registry serves: a language by its display name.
package com.youdao.sdk.app;

public class LanguageUtils {
    public static Language getLangByName(String name) {
        for (Language language : Language.values()) {
            if (language.getName().equals(name)) return language;
        }
        return Language.AUTO;
    }
}
