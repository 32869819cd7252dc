package com.landavo.base.utils.device;

/**
 * The device id, as DeviceUtil gives it.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceId() {
        return DeviceUtil.getDeviceId();
    }
}
