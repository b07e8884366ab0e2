/*
 * Converts bitmaps to PNG bytes and decodes Base64 text, plain or with a data prefix, into
 * bitmaps. It also writes bitmaps as JPEG to the picture file from SDCardUtils.getPicFile and then
 * hands that file to SDCardUtils.scanFile.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap 工具
 */
public class BitmapUtils {

    /**
     * Bitmap 转 PNG 字节数组，bitmap 为 null 时返回 null
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Base64 文本转 Bitmap，可带 "data:image/...;base64," 前缀；解码失败返回 null
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (StrUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64;
        if (data.startsWith("data:")) {
            int comma = data.indexOf(',');
            // Everything up to and including the first comma is dropped. A data prefix with no
            // comma leaves empty text, which decodes to no bitmap (null).
            data = comma >= 0 ? data.substring(comma + 1) : "";
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image. Malformed Base64 makes
            // decode throw IllegalArgumentException, which is caught below.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 以 JPEG 保存到图片目录下的 fileName，并通知媒体库；成功返回 true
     */
    public static boolean saveBitmap2Local(Bitmap bitmap, String fileName) {
        if (bitmap == null || StrUtils.isEmpty(fileName)) {
            return false;
        }
        File file = SDCardUtils.getPicFile(fileName);
        boolean ok;
        try (OutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
        // try-with-resources has already closed the stream here, so the scan sees the complete
        // file. A failed compress skips the scan.
        if (ok) {
            SDCardUtils.scanFile(file);
        }
        return ok;
    }
}
