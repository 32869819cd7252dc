package com.landavo.base.utils.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.landavo.base.app.BaseApp;

/**
 * Device facts sent with requests: the Android id, maker and model.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * Settings.Secure.ANDROID_ID, or "" when it is not available.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
