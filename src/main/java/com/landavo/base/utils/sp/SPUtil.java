package com.landavo.base.utils.sp;

import com.landavo.base.common.storage.AdvertStatistics;

/**
 * Reads and writes the app's key-value store (the same file as AdvertStatistics).
 */
public class SPUtil {

    private SPUtil() {
    }

    public static int getInt(String key, int defValue) {
        return AdvertStatistics.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        AdvertStatistics.putInt(key, value);
    }

    public static String getString(String key, String defValue) {
        return AdvertStatistics.getString(key, defValue);
    }
}
