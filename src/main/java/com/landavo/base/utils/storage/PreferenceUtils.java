package com.landavo.base.utils.storage;

import com.landavo.base.common.storage.AdvertStatistics;

/**
 * Reads the app's key-value store (the same file as AdvertStatistics).
 */
public class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static String getString(String key, String defValue) {
        return AdvertStatistics.getString(key, defValue);
    }
}
