/*
 * Measures and empties the app's cache folders. getTotalCacheSize adds up the recursive file sizes
 * from getFolderSize and formats the total with getFormatSize. clearAllCache deletes everything
 * below each cache folder, depth first. The external cache folder is included only when
 * Environment reports that storage is mounted.
 */
package com.elrera.medicalcare_nw.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小和清除缓存
 * The app's cache is its internal cache dir plus, when the storage is mounted, its external one.
 */
public class CacheDataManager {

    //缓存总大小，如 "1.25MB"
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts null as 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    //清除所有缓存，缓存目录本身保留
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null when the folder cannot be listed; that folder is skipped.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A child folder is emptied first because File.delete does not remove a folder
                // that still has files in it. A delete that fails is ignored.
                deleteDirContent(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //字节数转为 B/KB/MB/GB，保留两位小数
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // For example, 1310720 bytes is 1280 KB, and one pass of the loop makes it 1.25, giving
        // "1.25MB". 1023 bytes returns earlier as "1023B". The loop stops at TB.
        double value = size / 1024d;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
