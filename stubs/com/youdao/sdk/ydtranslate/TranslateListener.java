// Stand-in for the Youdao SDK (com.youdao.sdk.ydtranslate.TranslateListener), a vendor SDK no registry serves.
package com.youdao.sdk.ydtranslate;

public interface TranslateListener {
    void onError(TranslateErrorCode code, String requestId);

    void onResult(Translate result, String input, String requestId);
}
