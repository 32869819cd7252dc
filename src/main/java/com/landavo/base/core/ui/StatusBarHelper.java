package com.landavo.base.core.ui;

import android.app.Activity;

import com.landavo.base.common.statusbar.StatusBarUtils;

/**
 * Status bar icon mode, as StatusBarUtils sets it.
 */
public class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        StatusBarUtils.setStatusBarMode(activity, darkIcons);
    }
}
