/*
 * Holds the options for an image question search, built through the nested Builder, and turns an
 * image payload into the signed form fields the request sends. buildParams signs the app key, the
 * payload, a random salt and the current time. buildQueryString flattens the resulting fields into
 * a URL-encoded key=value& string. Unset options fall back to defaults in the getters.
 */
package com.youdao.ocr.question;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.youdao.sdk.app.YoudaoApp;
import com.youdao.sdk.ydtranslate.TranslateSdk;

import lib.sdk.core.base.RequestParams;

import java.util.Map;
import java.util.Random;

/**
 *  接口需要传入的参数
* */
public final class OCRParameters {

    public static String TYPE_LINE = "10012";
    public static String TYPE_TEXT = "10011";
    public static String DEFAULT_PACKAGE_NAME = "com.youdao";

    private final String packageName;
    private final int timeout;

    public OCRParameters(Builder builder) {
        this.timeout = builder.timeout;
        this.packageName = builder.packageName;
    }

    /**
     * Starts from the base fields RequestParams supplies for the context, then adds or overwrites
     * the request fields. The salt (0 to 999) and curtime (milliseconds) go through signNew with
     * "v2", so the same values appear in both the signature and the form.
     */
    Map<String, String> buildParams(Context context, String imgData) {
        String appKey = getAppKey();
        RequestParams requestParams = new RequestParams(context);
        requestParams.setAppKey(appKey);
        Map<String, String> params = requestParams.getParams();
        int nSalt = (new Random()).nextInt(1000);
        String curTime = String.valueOf(System.currentTimeMillis());
        String sign = new TranslateSdk().signNew(context, appKey, imgData, String.valueOf(nSalt), curTime, "v2");
        params.put("q", imgData);
        params.put("appKey", appKey);
        params.put("salt", String.valueOf(nSalt));
        params.put("curtime", curTime);
        params.put("sign", sign);
        params.put("type", "1");
        params.put("signType", "v2");
        params.put("pkn", getPackageName());
        params.put("docType", "json");
        params.put("osType", "android");
        // Sent only when positive. getTimeout applies its own default for the HTTP call.
        if (timeout > 0) {
            params.put("timeout", String.valueOf(timeout));
        }
        return params;
    }

    /**
     * Drops entries with null or empty values and Uri-encodes each value. The result ends with a
     * trailing '&', and field order follows the map from RequestParams.
     */
    public String buildQueryString(Context context, String query) {
        Map<String, String> params = buildParams(context, query);
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                sb.append(key).append("=").append(Uri.encode(value)).append("&");
            }
        }
        return sb.toString();
    }


    public final String getAppKey() {
        return YoudaoApp.appKey;
    }

    public final String getPackageName() {
        return TextUtils.isEmpty(packageName) ? DEFAULT_PACKAGE_NAME : packageName;
    }

    public final int getTimeout() {
        // Zero or negative means unset and becomes 10000.
        return timeout < 1 ? 10000 : timeout;
    }

    public static final class Builder {
        private String packageName;
        private int timeout;

        public Builder() {

        }

        public final Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public final OCRParameters build() {
            return new OCRParameters(this);
        }
    }
}
