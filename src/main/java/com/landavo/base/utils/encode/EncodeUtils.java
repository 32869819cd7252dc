package com.landavo.base.utils.encode;

import android.util.Base64;

/**
 * Base64 text of binary data, on one line.
 */
public class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encodeToString(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
