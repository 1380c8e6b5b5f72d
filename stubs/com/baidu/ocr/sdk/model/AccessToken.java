// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk.model.AccessToken), a vendor SDK no registry serves.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
