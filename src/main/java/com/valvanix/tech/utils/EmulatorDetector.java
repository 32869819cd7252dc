/*
 * Guesses whether the app runs on an emulator by OR-ing four checks: Build property strings, known
 * device files, hardware and build host fields, and the absence of motion and magnetic sensors.
 * The checks short-circuit in the order isEmulator lists them. The sensor lookup is the only check
 * that uses the stored Context, and it runs only when the first three all return false.
 */
package com.valvanix.tech.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.io.File;

public class EmulatorDetector {

    private final Context context;

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    public boolean isEmulator() {
        return hasEmulatorBuildProps() ||
                hasEmulatorFiles() ||
                hasEmulatorHardware() ||
                lacksRequiredSensors();
    }

    private boolean hasEmulatorFiles() {
        String[] knownEmulatorFiles = {
                "/dev/qemu_pipe",
                "/dev/socket/qemud",
                "/system/bin/qemu-props"
        };

        // Stops at the first listed path that exists; paths that File.exists reports as missing
        // are skipped.
        for (String path : knownEmulatorFiles) {
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        }

        return false;
    }

    private boolean hasEmulatorBuildProps() {
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String manufacturer = Build.MANUFACTURER;
        String fingerprint = Build.FINGERPRINT;

        // Any single match is enough, and contains and startsWith are case-sensitive, so a model
        // holding "emulator" in lower case does not match the "Emulator" term.
        return fingerprint.startsWith("generic") ||
                model.contains("google_sdk") ||
                model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                manufacturer.contains("Genymotion") ||
                product.contains("sdk_google") ||
                product.contains("google_sdk") ||
                product.contains("sdk") ||
                product.contains("sdk_x86") ||
                product.contains("sdk_gphone64_arm64") ||
                "google_sdk".equals(product);
    }

    private boolean hasEmulatorHardware() {
        String hardware = Build.HARDWARE;
        // goldfish and ranchu are matched anywhere in Build.HARDWARE, the next three fields must
        // start with the given text, and Build.USER must equal android-build exactly.
        return hardware.contains("goldfish") ||
                hardware.contains("ranchu") ||
                Build.HOST.startsWith("Build") ||
                Build.BRAND.startsWith("generic") ||
                Build.DEVICE.startsWith("generic") ||
                Build.USER.equals("android-build");
    }

    private boolean lacksRequiredSensors() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing SensorManager counts as not lacking sensors, so this check never flags a
        // device that lacks the service.
        if (sensorManager == null) {
            return false;
        }

        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Only missing all three sensors is enough.
        return accelerometer == null && gyroscope == null && magnetometer == null;
    }
}
