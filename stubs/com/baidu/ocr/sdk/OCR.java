// Plain stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk.OCR), a vendor SDK no registry serves. The
// app's recognition goes through its own client (com.caldalio.ocr2); this init only answers the listener:
// blank keys give an error, as the service would refuse them.
package com.baidu.ocr.sdk;

import android.content.Context;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    private static OCR instance;
    private AccessToken token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            listener.onError(new OCRError(110, "API key or secret key is blank"));
            return;
        }
        // This stub builds the token locally; the SDK fetches it online.
        token = new AccessToken(Integer.toHexString((ak + sk).hashCode()));
        listener.onResult(token);
    }

    public AccessToken getAccessToken() {
        return token;
    }
}
