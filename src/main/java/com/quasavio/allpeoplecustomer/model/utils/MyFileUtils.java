/*
 * Measures and empties the app's internal and external cache folders for the settings screen, and
 * supplies the pictures folder that crops are written to. Both the size count and the deletion
 * walk folders recursively, through getSize and deleteChildren.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.os.Environment;

import com.quasavio.allpeoplecustomer.MyApplication;

import java.io.File;
import java.util.Locale;

/**
 * Cache size and clearing for the settings screen, and the folder for cropped pictures.
 */
public class MyFileUtils {

    /**
     * 缓存大小, e.g. "1.50MB"
     */
    public static String getCacheSize() {
        Context context = MyApplication.getContext();
        long size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        // Converts bytes to megabytes with two decimals: 1572864 bytes gives "1.50MB".
        // Locale.CHINA keeps a dot as the decimal sign.
        return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        Context context = MyApplication.getContext();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * 图片目录, created if missing
     */
    public static File getImagePath() {
        File dir = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }

    private static long getSize(File file) {
        // A missing folder counts as 0, and so does a null external cache when storage is
        // unavailable.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getSize(child);
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Children go first because File.delete fails on a folder that still has entries; the
            // cache folders themselves are kept.
            deleteChildren(child);
            child.delete();
        }
    }
}
