package com.caldalio.utils;

import android.text.TextUtils;

public class PhoneUtils {

    /**
     * Hides the middle of a phone number: 13812345678 becomes 138****5678.
     */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
