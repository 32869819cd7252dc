package com.valvanix.tech.utils;

import android.content.Context;

/**
 * Converts between dp and pixels with the context's screen density, rounding to the nearest
 * pixel (or dp).
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
