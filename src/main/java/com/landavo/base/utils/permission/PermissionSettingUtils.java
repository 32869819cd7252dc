package com.landavo.base.utils.permission;

import android.content.Context;

import com.landavo.base.common.system.SettingsLauncher;

/**
 * Opens the system page of this app's details, where the user can grant permissions.
 */
public class PermissionSettingUtils {

    private PermissionSettingUtils() {
    }

    public static void goToAppSettings(Context context) {
        SettingsLauncher.open(context);
    }
}
