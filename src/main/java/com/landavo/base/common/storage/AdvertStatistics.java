package com.landavo.base.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.landavo.base.app.BaseApp;

/**
 * The app's key-value store: flags, counters, times and small strings kept in one
 * SharedPreferences file across launches. Missing keys answer the given default (false, 0, 0L,
 * "" or null where no default is given).
 */
public class AdvertStatistics {
    private static final String PREFS_NAME = "app_preferences";

    private AdvertStatistics() {
    }

    private static SharedPreferences prefs() {
        return BaseApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * A stored int, or defValue (which may be null) when the key is absent.
     */
    public static Integer getInteger(String key, Integer defValue) {
        SharedPreferences sp = prefs();
        return sp.contains(key) ? Integer.valueOf(sp.getInt(key, 0)) : defValue;
    }

    /**
     * A null value removes the key.
     */
    public static void putInteger(String key, Integer value) {
        if (value == null) {
            remove(key);
        } else {
            putInt(key, value);
        }
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void record(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void record(String key, String value) {
        putString(key, value);
    }

    /**
     * Keeps the last open price shown for a contract, keyed by its contract code.
     */
    public static void recordOpenPrice(String contractCode, String openPrice) {
        putString(contractCode, openPrice);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
