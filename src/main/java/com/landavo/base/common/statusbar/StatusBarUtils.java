package com.landavo.base.common.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Switches the status bar icons between dark (on a light bar) and light (on a dark bar).
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * darkIcons true draws dark status bar icons and text, for a light status bar background.
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setDarkMode(Activity activity, boolean darkIcons) {
        setStatusBarMode(activity, darkIcons);
    }

    public static void setLightMode(Activity activity, boolean lightBar) {
        setStatusBarMode(activity, lightBar);
    }
}
