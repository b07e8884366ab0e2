/*
 * Helpers for shared external storage: a mounted check and free space in megabytes, plus
 * getPicFile, which names where a saved picture lives, and scanFile, which registers a file with
 * the media store.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

import java.io.File;

/**
 * 外部存储（SD 卡）工具
 */
public class SDCardUtils {

    private static final long MB = 1024L * 1024L;

    /**
     * 外部存储是否已挂载可读写
     */
    public static boolean isUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 外部存储可用空间（MB）
     */
    public static long getUsableSize() {
        File dir = Environment.getExternalStorageDirectory();
        // Integer division floors, so 1.5 MB free reads as 1; with no storage directory the result
        // is 0.
        return dir == null ? 0 : dir.getUsableSpace() / MB;
    }

    /**
     * 保存图片用的文件：外部存储公共图片目录下的 fileName
     */
    static File getPicFile(String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            // Only the directory is made here; the returned File itself is not created.
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * 通知媒体库收录新文件，相册里才能看到
     */
    static void scanFile(File file) {
        // Null MIME types let the scanner go by the file extension, and with no callback nothing
        // is reported back.
        MediaScannerConnection.scanFile(AppCommon.CONTEXT, new String[]{file.getAbsolutePath()}, null, null);
    }
}
