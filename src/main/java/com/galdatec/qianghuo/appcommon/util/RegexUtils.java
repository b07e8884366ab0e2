/*
 * Regex helpers for the app's text. They check phone numbers, find a 抢货口令 code, pull a coupon
 * amount out of page text, and guess whether text is garbled. The extractors share firstGroup,
 * which returns the first capture group of the first match, or an empty string.
 */
package com.galdatec.qianghuo.appcommon.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则匹配工具
 */
public class RegexUtils {

    /**
     * 手机号：1 开头的 11 位数字
     */
    private static final Pattern TEL = Pattern.compile("^1\\d{10}$");

    /**
     * 抢货口令：文字“抢货口令”后跟可选的冒号或空白，再跟由字母数字组成的口令，
     * 例如“复制这段话打开抢货 抢货口令：AB12cd”中的口令是 AB12cd
     */
    private static final Pattern QH_PASS_CODE = Pattern.compile("抢货口令[:：\\s]*([A-Za-z0-9]+)");

    /**
     * 普通优惠券页的券面额，例如“10元优惠券”
     */
    private static final Pattern NORMAL_COUPON_PRICE = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*元\\s*优惠券");

    /**
     * uland 优惠券页的券面额，例如“10元优惠券”“5元无门槛券”
     */
    private static final Pattern ULAND_COUPON_PRICE = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*元\\s*(?:无门槛|无条件)?\\s*(?:优惠)?券");

    public static boolean isTel(String str) {
        // matches needs the whole string, so surrounding spaces or any prefix make it fail.
        return !StrUtils.isEmpty(str) && TEL.matcher(str).matches();
    }

    /**
     * 文本中是否含有抢货口令
     */
    public static boolean isQhPassCode(String str) {
        // find accepts the code anywhere in the text, unlike the whole-string match used for phone
        // numbers.
        return !StrUtils.isEmpty(str) && QH_PASS_CODE.matcher(str).find();
    }

    /**
     * 取出文本中第一个抢货口令，没有时返回空串
     */
    public static String getQhPassCode(String str) {
        return firstGroup(QH_PASS_CODE, str);
    }

    /**
     * 普通优惠券页面中的券面额，找不到返回空串
     */
    public static String getNormalCouponPrice(String body) {
        return firstGroup(NORMAL_COUPON_PRICE, body);
    }

    /**
     * uland 优惠券页面中的券面额，找不到返回空串
     */
    public static String getUlandCouponPrice(String body) {
        return firstGroup(ULAND_COUPON_PRICE, body);
    }

    /**
     * 是否乱码：含替换字符 U+FFFD，或控制字符、Latin-1 补充字符（UTF-8 被错当单字节解码的典型结果）
     * 占去掉空白后字符数的 40% 以上
     */
    public static boolean isMessyCode(String str) {
        if (StrUtils.isEmpty(str)) {
            return false;
        }
        int total = 0;
        int messy = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A replacement character anywhere decides at once, before any ratio is counted.
            if (c == '\uFFFD') {
                return true;
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            total++;
            if (Character.isISOControl(c) || (c >= '\u0080' && c <= '\u00FF')) {
                messy++;
            }
        }
        // The share must be strictly over 40%: 5 flagged characters out of 10 non-whitespace ones
        // gives true, 4 gives false. Text that is all whitespace gives false.
        return total > 0 && messy > total * 0.4f;
    }

    private static String firstGroup(Pattern pattern, String str) {
        if (StrUtils.isEmpty(str)) {
            return "";
        }
        Matcher matcher = pattern.matcher(str);
        // Group 1 is the code or the amount without the surrounding words, e.g. "12.5" from "12.5
        // 元 优惠券".
        return matcher.find() ? matcher.group(1) : "";
    }
}
