package com.landavo.base.common.cache;

import android.content.Context;

import com.landavo.base.app.BaseApp;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external cache directories).
 */
public class CacheManager {

    private CacheManager() {
    }

    /**
     * Total size in bytes of every file under the cache folders.
     */
    public static long getTotalCacheSize() {
        Context context = BaseApp.getInstance();
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return size;
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache() {
        Context context = BaseApp.getInstance();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
