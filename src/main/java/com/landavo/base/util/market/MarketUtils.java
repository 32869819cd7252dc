/*
 * Sends an ACTION_VIEW intent for a market URI built from this app's package name, and reports a
 * missing store through a toast.
 */
package com.landavo.base.util.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landavo.base.utils.toast.ToastUtils;

/**
 * Opens this app's page in an installed app store, where the user can rate it.
 */
public class MarketUtils {

    private MarketUtils() {
    }

    public static void openScore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Starting an activity from a context that is not an activity requires NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A null or empty message shows nothing, since ToastUtils skips empty text.
            ToastUtils.show(e.getMessage());
        }
    }
}
