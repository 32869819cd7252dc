/*
 * Checks whether a runtime permission is currently denied for a given context.
 */
package com.valvanix.tech.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * Instance field with the contacts read and write pair; the static check does not read it.
     */
    private String[] contactPermissions = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
    };

    /**
     * 使用Android自带的ContextCompat.checkSelfPermission进行判断
     * 该权限已被拒绝:PackageManager.PERMISSION_DENIED
     *
     * @param context
     * @param permission
     * @return
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        // checkSelfPermission returns only granted or denied, so true means not granted, including
        // permissions never asked for.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
