/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory, walking each tree recursively. getTotalCacheSize sums file lengths
 * and formats the total with a KB, MB or GB unit. clearAllCache deletes everything beneath the two
 * directories.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.os.Environment;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存（内部缓存目录及外部缓存目录）
 */
public class CacheUtils {

    /**
     * 缓存总大小，例如 "0 KB"、"12.35 KB"、"1.20 MB"
     */
    public static String getTotalCacheSize() {
        long size = getFolderSize(AppCommon.CONTEXT.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize counts a null or missing file as
            // 0 bytes.
            size += getFolderSize(AppCommon.CONTEXT.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清空缓存目录里的内容（目录本身保留）
     */
    public static void clearAllCache() {
        deleteContents(AppCommon.CONTEXT.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(AppCommon.CONTEXT.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a directory then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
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
                // Children are emptied first because File.delete fails on a non-empty directory.
                // Delete failures are ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long bytes) {
        // For example, 12646 bytes gives "12.35 KB" and 1258291 bytes (exactly 1.2 MB) gives "1.20
        // MB". Anything under 1024 bytes shows as "0 KB".
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0 KB";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return round(kb) + " KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return round(mb) + " MB";
        }
        return round(gb) + " GB";
    }

    private static String round(double value) {
        // Rounds HALF_UP to two places on the exact binary value of the double. toPlainString
        // keeps trailing zeros and never uses exponent form.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
