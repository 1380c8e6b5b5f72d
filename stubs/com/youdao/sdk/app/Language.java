// Stand-in for the Youdao SDK (com.youdao.sdk.app.Language), a vendor SDK no registry serves: the languages
// of the app's translation directions, with their display name and code.
package com.youdao.sdk.app;

public enum Language {
    AUTO("自动", "auto"),
    CHINESE("中文", "zh-CHS"),
    ENGLISH("英文", "en"),
    JAPANESE("日文", "ja"),
    KOREAN("韩文", "ko"),
    FRENCH("法文", "fr"),
    RUSSIAN("俄文", "ru"),
    SPANISH("西班牙文", "es"),
    PORTUGUESE("葡萄牙文", "pt"),
    Vietnamese("越南文", "vi"),
    INDONESIAN("印尼文", "id"),
    GERMAN("德文", "de"),
    ARABIC("阿拉伯文", "ar");

    private final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getVoiceCode() {
        return code;
    }
}
