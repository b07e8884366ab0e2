/*
 * Null-tolerant string checks, and number parsing that falls back to a default instead of
 * throwing.
 */
package com.galdatec.qianghuo.appcommon.util;

/**
 * 字符串工具
 */
public class StrUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 全部都不为空才返回 true
     */
    public static boolean notEmpty(CharSequence... strs) {
        // A null array, or a call with no arguments, does not count as all filled and gives false.
        if (strs == null || strs.length == 0) {
            return false;
        }
        for (CharSequence str : strs) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 字符串转 int，为空或不是整数时返回默认值
     */
    public static int getInt(String str, int defValue) {
        if (isEmpty(str)) {
            return defValue;
        }
        try {
            // Surrounding spaces are trimmed first, so " 42 " gives 42; "4.2" or a value beyond
            // int range such as "3000000000" throws and falls back to defValue.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * 字符串转 float，为空或不是数字时返回 0
     */
    public static float str2Float(String str) {
        return str2Float(str, 0f);
    }

    /**
     * 字符串转 float，为空或不是数字时返回默认值
     */
    public static float str2Float(String str, float defValue) {
        if (isEmpty(str)) {
            return defValue;
        }
        try {
            // Float.parseFloat also accepts forms such as "1e3" (1000.0), "NaN" and "Infinity",
            // which come back as those values, not as defValue.
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * 字符串转 Integer，为空或不是整数时返回 null
     */
    public static Integer str2Integer(String str) {
        if (isEmpty(str)) {
            return null;
        }
        try {
            // Returns null rather than a default, so callers can tell missing or bad input from a
            // real 0.
            return Integer.valueOf(str.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
