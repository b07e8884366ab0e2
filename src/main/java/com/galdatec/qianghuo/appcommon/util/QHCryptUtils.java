package com.galdatec.qianghuo.appcommon.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 请求参数加密
 * <p>
 * The app's own algorithm and key are not in the source, so this encodes the already-digested
 * text (MD5 + date from QHUtils.getCryptParam) as standard Base64 of its UTF-8 bytes, no line
 * breaks.
 */
public class QHCryptUtils {

    public static String encrypt(String content) {
        // Null or empty input gives an empty string.
        if (StrUtils.isEmpty(content)) {
            return "";
        }
        // NO_WRAP keeps the output on one line, so no line breaks end up inside a request
        // parameter.
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
