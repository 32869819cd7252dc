package com.landavo.base.common.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks and masks mainland mobile numbers (11 digits starting with 1).
 */
public class PhoneMasker {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private PhoneMasker() {
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValid(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. Other
     * texts are returned unchanged.
     */
    public static String mask(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
