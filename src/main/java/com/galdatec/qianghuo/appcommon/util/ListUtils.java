/*
 * Null-tolerant emptiness checks for collections and conversion of arrays to lists. Also tests
 * whether one divider-separated string contains all items of another: each string is split into a
 * set of non-empty items, and the first set must hold every item of the second.
 */
package com.galdatec.qianghuo.appcommon.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 集合工具
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * 数组转可修改的 List，null 得到空 List
     */
    public static List<String> set2List(String[] array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            // Arrays.asList is fixed-size, so its items are copied into an ArrayList that callers
            // may change.
            list.addAll(Arrays.asList(array));
        }
        return list;
    }

    /**
     * 用 divider 分隔的 a 是否包含 b 的每一项（空项忽略）。a 或 b 没有任何项时返回 false。
     * 例如 a = "&1&2&3"，b = "&2&1"，divider = "&" 时返回 true。
     */
    public static boolean isAContainB(String a, String b, String divider) {
        if (StrUtils.isEmpty(a) || StrUtils.isEmpty(b) || StrUtils.isEmpty(divider)) {
            return false;
        }
        Set<String> aItems = splitItems(a, divider);
        Set<String> bItems = splitItems(b, divider);
        if (aItems.isEmpty() || bItems.isEmpty()) {
            return false;
        }
        // Duplicates collapse in the sets, so b = "&2&2" still counts as contained in "&1&2".
        return aItems.containsAll(bItems);
    }

    private static Set<String> splitItems(String str, String divider) {
        Set<String> items = new HashSet<>();
        int start = 0;
        // Trace for "&1&2&3": "" (skipped), "1", "2", then no divider is left, so end becomes the
        // length and "3" is taken. Using <= also visits the empty tail after a trailing divider.
        while (start <= str.length()) {
            int end = str.indexOf(divider, start);
            if (end < 0) {
                end = str.length();
            }
            String item = str.substring(start, end);
            if (!item.isEmpty()) {
                items.add(item);
            }
            start = end + divider.length();
        }
        return items;
    }
}
