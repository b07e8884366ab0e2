/*
 * Null-tolerant emptiness checks for maps, where a null map counts as empty.
 */
package com.galdatec.qianghuo.appcommon.util;

import java.util.Map;

/**
 * Map 工具
 */
public class MapUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean notEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
