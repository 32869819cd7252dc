package com.valvanix.tech.session;

import android.app.Activity;

import com.valvanix.tech.beans.MiniProgramInfo;
import com.valvanix.tech.utils.DeviceAppUtils;

/**
 * Opens WeChat for a recharge that is paid in its mini program. The caller shows its payment
 * confirm dialog first; whether the order was paid is asked from the server afterwards, so nothing
 * here marks it paid.
 */
public class MiniProgramLauncher {

    private static volatile MiniProgramLauncher instance;

    private MiniProgramLauncher() {
    }

    public static MiniProgramLauncher getInstance() {
        if (instance == null) {
            synchronized (MiniProgramLauncher.class) {
                if (instance == null) {
                    instance = new MiniProgramLauncher();
                }
            }
        }
        return instance;
    }

    public void launch(Activity activity, MiniProgramInfo info) {
        if (activity == null || info == null) {
            return;
        }
        // Type 1 is WeChat; without it installed this shows its own "not installed" toast.
        DeviceAppUtils.launchThirdPartyApp(activity, 1);
    }
}
