package com.galdatec.qianghuo.appcommon.util;

import java.util.Random;

/**
 * 数字工具
 */
public class NumUtils {

    private static final Random RANDOM = new Random();

    /**
     * 0 到 max 之间的随机整数，包含 max（TextHeadView 以 length - 1 作为最大下标传入）；
     * max 小于等于 0 时返回 0
     */
    public static int randomInt(int max) {
        if (max <= 0) {
            return 0;
        }
        // nextInt excludes its bound, hence +1. Example: max 4 gives 0 to 4.
        return RANDOM.nextInt(max + 1);
    }
}
