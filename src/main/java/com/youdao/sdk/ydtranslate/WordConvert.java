/*
 * Lists the offline word-dictionary capability types that initWordDictWithWordConvert accepts,
 * each pairing a Chinese display name with a dictionary data file name.
 */
package com.youdao.sdk.ydtranslate;

public enum WordConvert {
    EN2CH("英文中文互转", "localdict.datx"),
    KO2CH("韩文转中文", "kozh.dat"),
    CH2KO("中文转韩文", "zhko.dat"),
    JA2CH("日文转中文", "jazh.dat"),
    CH2JA("中文转日文", "zhja.dat"),
    CH2FR("中文转法文", "zhfr.dat"),
    FR2CH("法文转中文", "frzh.dat"),
    CH2ES("中文西班牙文互转", "es.dat"),
    CH2VI("中文转越南文", "zhvi.dat"),
    VI2CH("越南文转中文", "vizh.dat"),
    EN2HI("英文印地文互转", "enhi.dat");

    private final String name;
    private final String code;

    private WordConvert(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Returns the data file name, such as "kozh.dat" for KO2CH, not a language code.
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
