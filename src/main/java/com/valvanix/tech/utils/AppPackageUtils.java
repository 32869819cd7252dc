/*
 * Checks whether one fixed target package is installed and whether it owns the top running task.
 * isTargetInstalledAndNotRunning combines the two: it calls getTopPackageName first and only
 * queries PackageManager when the top package differs, which includes the null returned when the
 * task lookup fails.
 */
package com.valvanix.tech.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

public class AppPackageUtils {

    private static String targetPackage = "com.landavo.investment.xgtz";

    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null or empty name returns false before any PackageManager call.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // No flags, so packages that were uninstalled but kept their data do not match.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTargetInstalledAndNotRunning(Context context) {
        if (targetPackage.equals(getTopPackageName(context))) { //如果正在运行中的app是目标app
            return false;
        } else {
            return isPackageInstalled(context, targetPackage); //判断是否安装目标app
        }
    }

    public static String getTopPackageName(Context context) {
        String topPackageName = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks(1) asks for at most the top task; an empty list makes tasks.get(0)
            // throw, and the catch turns that into a null result.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo runningTaskInfo = tasks.get(0);
            topPackageName = runningTaskInfo.topActivity.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topPackageName;
    }
}
