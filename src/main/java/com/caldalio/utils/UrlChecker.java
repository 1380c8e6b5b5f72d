package com.caldalio.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class UrlChecker {

    public static boolean isUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static boolean isValidUrl(String url) {
        return isUrl(url);
    }
}
