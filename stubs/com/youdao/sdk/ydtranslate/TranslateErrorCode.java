// Stand-in for the Youdao SDK (com.youdao.sdk.ydtranslate.TranslateErrorCode), a vendor SDK no registry serves.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    UN_SPECIFIC_ERROR(1),
    INPUT_PARAM_ILLEGAL(101),
    TRANSLATE_FAILED(302);

    private final int code;

    TranslateErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
