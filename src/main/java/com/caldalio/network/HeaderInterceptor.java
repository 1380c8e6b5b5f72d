/*
 * Adds a fixed set of device and app headers, plus a token header, to every outgoing OkHttp
 * request. The constructor fills the map once; each intercept call then rewrites the token entry
 * from the stored login state and copies every map entry onto a rebuilt request before passing it
 * down the chain.
 */
package com.caldalio.network;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.caldalio.utils.UserPrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Map<String, String> headers;

    public HeaderInterceptor() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("deviceId", DeviceUtils.getAndroidID());
        headers.put("cType", "Android");
        // Keeps only tab and printable ASCII characters, because OkHttp rejects header values that
        // contain other characters.
        headers.put("deviceModel", DeviceUtils.getModel().replaceAll("[^\\t\\x20-\\x7E]", ""));
        headers.put("appVersion", AppUtils.getAppVersionName());
        headers.put("osVersion", DeviceUtils.getSDKVersionName());
        headers.put("appName", "demoapp");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder=chain.request().newBuilder();
        if (UserPrefs.isLoggedIn()) {
            // The map is shared by all calls, so the token entry is replaced on every request
            // rather than added.
            headers.put("JWTToken", UserPrefs.getToken());
        } else {
            // A logged-out request still sends the header, with an empty value.
            headers.put("JWTToken", "");
        }
        if (headers != null && headers.size() > 0) {
            Set<String> keys=headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends, so a header of the same name already on the request is kept
                // alongside this one.
                requestBuilder
                        .addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(requestBuilder.build());
    }



}
