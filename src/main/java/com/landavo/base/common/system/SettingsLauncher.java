/*
 * Builds an intent for the system details page of this app's package and starts it from the given
 * context.
 */
package com.landavo.base.common.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page of this app's details (permissions, storage, notifications).
 */
public class SettingsLauncher {

    private SettingsLauncher() {
    }

    public static void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A context outside an activity, such as the application, has no task to join, so the page
        // starts in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
