package com.landavo.base.common.display;

/**
 * dp to pixel conversion, the same as DensityUtils.dpToPx.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
