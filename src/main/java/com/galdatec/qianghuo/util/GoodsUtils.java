/*
 * Small stateless helpers for goods lists: flag checks that treat a null goods or null flag as
 * false, display formatting of sales counts and prices, source names, and id-based comparison of a
 * freshly loaded page with the list already shown.
 */
package com.galdatec.qianghuo.util;

import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品相关的通用判断和列表处理
 */
public class GoodsUtils {

    /**
     * 商品未上线（未到抢购时间），列表显示“上线通知我”
     */
    public static boolean isOff(GoodsVO goods) {
        return goods != null && Boolean.TRUE.equals(goods.isOff());
    }

    /**
     * 是否有可用的下单返红包 / 淘礼金
     */
    public static boolean haveHb(GoodsVO goods) {
        // All three must hold: the red packet is not marked over, is marked present, and has a
        // non-empty amount; a null over flag counts as not over.
        return goods != null && !Boolean.TRUE.equals(goods.isHongbaoOver())
                && Boolean.TRUE.equals(goods.isHaveHongbao()) && StrUtils.notEmpty(goods.getHongbaoPrice());
    }

    /**
     * 销量显示：一万以上以“万”为单位保留一位小数，如 15000 → 1.5万
     */
    public static String handleSellNum(Integer sellNum) {
        if (sellNum == null || sellNum < 0) {
            return "0";
        }
        if (sellNum < 10000) {
            return String.valueOf(sellNum);
        }
        // Locale.US forces a dot as decimal mark so delPriceEnd0 can trim it: 15000 gives 1.5万,
        // 20000 gives 2.0 and then 2万, 12345 rounds to 1.2万.
        return delPriceEnd0(String.format(java.util.Locale.US, "%.1f", sellNum / 10000f)) + "万";
    }

    /**
     * 去掉价格小数末尾的0，如 89.00 → 89，59.90 → 59.9
     */
    public static String delPriceEnd0(String price) {
        // Numbers without a dot are returned unchanged, since stripping zeros from 100 would give
        // 1.
        if (StrUtils.isEmpty(price) || !price.contains(".")) {
            return price;
        }
        String result = price;
        // Trailing zeros go first, then a dangling dot: 89.00 becomes 89. and then 89.
        while (result.endsWith("0")) {
            result = result.substring(0, result.length() - 1);
        }
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 淘宝（含天猫）来源；没有来源的老数据也算淘宝
     */
    public static boolean isSourceTb(String source) {
        // A null or empty source counts as Taobao.
        return StrUtils.isEmpty(source) || "tb".equals(source) || "tmall".equals(source);
    }

    /**
     * 来源平台名称
     */
    public static String convertSource(String source) {
        if ("jd".equals(source)) {
            return "京东";
        } else if ("pdd".equals(source)) {
            return "拼多多";
        } else if ("tmall".equals(source)) {
            return "天猫";
        }
        // Every other code, null included, falls back to 淘宝.
        return "淘宝";
    }

    /**
     * 新列表中不在旧列表里的商品数
     */
    public static int getNewGoodsNum(List<GoodsVO> oldList, List<GoodsVO> newList) {
        if (ListUtils.isEmpty(newList)) {
            return 0;
        }
        Set<Integer> oldIds = idSet(oldList);
        int num = 0;
        for (GoodsVO goods : newList) {
            // Null entries and entries without an id are not counted; repeated ids within the new
            // list are each counted.
            if (goods != null && goods.getGoodsId() != null && !oldIds.contains(goods.getGoodsId())) {
                num++;
            }
        }
        return num;
    }

    /**
     * 去掉新列表中已在旧列表出现过的商品（按商品id），没有id的条目（广告等）保留
     */
    public static List<GoodsVO> delRepeat(List<GoodsVO> oldList, List<GoodsVO> newList) {
        if (ListUtils.isEmpty(newList) || ListUtils.isEmpty(oldList)) {
            // Returns the given new list itself when either list is empty; otherwise a new list,
            // leaving the input unchanged.
            return newList;
        }
        Set<Integer> oldIds = idSet(oldList);
        List<GoodsVO> result = new ArrayList<>();
        for (GoodsVO goods : newList) {
            if (goods.getGoodsId() == null || !oldIds.contains(goods.getGoodsId())) {
                result.add(goods);
            }
        }
        return result;
    }

    /**
     * 去掉置顶商品：置顶的商品不按上新时间排，会在每个时间段的分页里重复出现
     */
    public static List<GoodsVO> delOffTopTime(List<GoodsVO> list) {
        if (ListUtils.isEmpty(list)) {
            return list;
        }
        List<GoodsVO> result = new ArrayList<>();
        for (GoodsVO goods : list) {
            // A null top flag keeps the goods.
            if (!Boolean.TRUE.equals(goods.isTop())) {
                result.add(goods);
            }
        }
        return result;
    }

    /**
     * 商品id拼接，如 1,2,3
     */
    public static String ids2Str(List<GoodsVO> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (GoodsVO goods : list) {
                if (goods == null || goods.getGoodsId() == null) continue;
                // The separator goes only between ids, so one id gives no separator and a null or
                // empty list gives an empty string.
                if (builder.length() > 0) builder.append(separator);
                builder.append(goods.getGoodsId());
            }
        }
        return builder.toString();
    }

    private static Set<Integer> idSet(List<GoodsVO> list) {
        Set<Integer> ids = new HashSet<>();
        if (list != null) {
            for (GoodsVO goods : list) {
                if (goods != null && goods.getGoodsId() != null) ids.add(goods.getGoodsId());
            }
        }
        return ids;
    }
}
