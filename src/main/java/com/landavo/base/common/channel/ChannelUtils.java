/*
 * Looks up the build's channel once through the package manager and keeps it in a static field, so
 * every later call returns the cached text.
 */
package com.landavo.base.common.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the build was made for, from the manifest meta-data UMENG_CHANNEL
 * ("" when the manifest names none).
 */
public class ChannelUtils {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    /**
     * Null until the first lookup and never null after it, so a missing key is not looked up again
     * on each call.
     */
    private static String channel;

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object v = metaData.get(CHANNEL_KEY);
                // String.valueOf keeps a channel written as digits, which the manifest stores as a
                // number, readable as text.
                value = v == null ? null : String.valueOf(v);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        channel = value == null ? "" : value;
        return channel;
    }
}
