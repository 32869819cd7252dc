/*
 * Sizes a status-bar spacer view, adding a display cutout height when a vendor utility class
 * reports one. The cutout queries load a class by name through the context's class loader and call
 * its methods by reflection. Where that class or method is absent, they log and fall back to
 * defaults. applyNotchPadding chooses between the cutout path and applyStatusBarHeight, which uses
 * the platform status_bar_height dimension alone.
 */
package com.valvanix.tech.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class NotchUtils {

    // 获取华为刘海屏尺寸
    public static int[] getNotchSize(Context context) {
        // {0, 0} is the result whenever the class or method is absent or the reflective call
        // throws.
        int[] notchSize = new int[]{0, 0};
        try {
            try {
                Class HwNotchSizeUtil = context.getClassLoader().loadClass
                        ("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                notchSize = (int[]) get.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
            } catch (Exception e) {
                Log.e("Notch", "getNotchSizeAtHuawei Exception");
            }
        } finally {
            // The return inside finally makes notchSize the result whatever the try block did, so
            // no exception leaves this method.
            return notchSize;
        }
    }

    /**
     * 获取状态栏高度，取不到时返回 0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and the check below then
        // leaves the height at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 判断华为是否有刘海屏
    public static boolean hasNotch(Context context) {
        // Stays false unless the reflective call completes and returns true.
        boolean ret = false;
        try {
            try {
                ClassLoader cl = context.getClassLoader();
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                ret = (boolean) get.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
            } catch (Exception e) {
                Log.e("Notch", "hasNotchAtHuawei Exception");
            }
        } finally {
            return ret;
        }
    }

    /**
     * Sets the view's layout height, not its padding, to the status bar height in pixels. The view
     * must already carry LayoutParams, because getLayoutParams is used without a null check.
     */
    public static void applyStatusBarHeight(Context context, View view) {
        // 状态栏高度
        int statusBarHeight = NotchUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = statusBarHeight;
        view.setLayoutParams(lp);
    }

    public static void applyNotchPadding(Context context, View view) {
        // hasNotch and getNotchSize each load the class again, and neither result is cached.
        boolean hasNotch = NotchUtils.hasNotch(context);
        if (hasNotch) {
            // 状态栏高度
            int statusBarHeight = NotchUtils.getStatusBarHeight(context);
            // 刘海屏：提取状态栏与刘海高度
            int[] notchSize = NotchUtils.getNotchSize(context);
            // Example: with a 72 px status bar and a cutout array {a, 80}, the view height becomes
            // 152 px. Without a reported cutout, it is 72 px.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // notchSize[1] is added only when the array has at least two entries. Otherwise the
            // height is the status bar height alone.
            if (notchSize.length >= 2) {
                // 设置的paddingHeight = 状态栏高度 + 刘海高度
                lp.height = statusBarHeight + notchSize[1];
            } else {
                lp.height = statusBarHeight;
            }
            view.setLayoutParams(lp);
        } else {
            applyStatusBarHeight(context, view);
        }
    }
}
