package com.landavo.base.utils.settings;

import android.content.Context;

import com.landavo.base.common.system.SettingsLauncher;

/**
 * Opens the system page of this app's details, where the user can grant permissions.
 */
public class AppSettingsUtils {

    private AppSettingsUtils() {
    }

    public static void openAppDetailsSettings(Context context) {
        SettingsLauncher.open(context);
    }
}
