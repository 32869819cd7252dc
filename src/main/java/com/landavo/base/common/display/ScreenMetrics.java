package com.landavo.base.common.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read once at application start by BaseApp. width/height are the same
 * values as screenWidth/screenHeight.
 */
public class ScreenMetrics {
    public static int screenWidth;
    public static int screenHeight;
    public static int width;
    public static int height;

    private ScreenMetrics() {
    }

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        width = screenWidth;
        height = screenHeight;
    }
}
