/*
 * Checks a loaded coupon page body against the expected goods data. It reports to the server once
 * when the coupon looks expired, and once when the shown coupon price differs from the stored one.
 * Both checks pick the Uland or the normal rules based on the goods' coupon URL. Each is switched
 * off for good by its own flag, so a single instance reports each problem at most once. The
 * keyword strings are static and shared, and none is assigned here.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.taobao.TBService;

public class CouponService {

    /**
     * Once true, checkOver returns at once for the rest of this instance's life. It is set when a
     * match is reported, or when there are no keywords at all.
     */
    private boolean mIsOver = false; // 是否失效
    private boolean mIsPrice = false; // 是否涨价
    /**
     * Each keyword string is a list joined by ";". Any one piece found in the page body counts as
     * a hit.
     */
    public static String COUPON_KEYWORD;
    public static String COUPON_KEYWORD_ULAND;
    public static String ULAND_COUPON_GET_SUC;
    public static String COUPON_GOODS_COVER;
    public static String COUPON_PAGE_FINISH;
    public static String COUPON_NORMAL_GET;

    public void checkOver(String body, GoodsVO goodsVO) {
        if (mIsOver)
            return;

        String keywords = TBService.isTmallDetailPage(
                goodsVO.getCouponUrl(),
                TBService.URL_COUPON_ULAND
        ) ? COUPON_KEYWORD_ULAND : COUPON_KEYWORD;

        if (StrUtils.isEmpty(keywords)) { // 没有关键词就不再检查
            mIsOver = true;
            return;
        }

        // Example: "expired;gone" splits into "expired" and "gone". The first piece found in the
        // body sends one report and stops the loop.
        String[] keys = keywords.split(";");
        for (String key : keys) {
            if (body.contains(key)) {
                mIsOver = true;
                HttpHelper.INSTANCE.sendCouponOver(String.valueOf((goodsVO.getGoodsId())));
                return;
            }
        }
    }

    public void checkPriceUp(String body, GoodsVO goodsVO) {
        if (mIsPrice)
            return;

        // With no stored price, there is nothing to compare, so the check turns itself off.
        if (StrUtils.isEmpty(goodsVO.getCouponPrice())) { // 优惠之前价格为空
            mIsPrice = true;
            return;
        }

        String couponPrice;
        if (TBService.isTmallDetailPage(
                goodsVO.getCouponUrl(),
                TBService.URL_COUPON_ULAND
        )) {
            couponPrice = RegexUtils.getUlandCouponPrice(body);
        } else {
            couponPrice = RegexUtils.getNormalCouponPrice(body);
        }
        // When no price is found in this body, the flag stays false, so a later body is checked
        // again.
        if (StrUtils.isEmpty(couponPrice)) {
            return;
        }
        // The prices are compared as plain strings, so "9.9" and "9.90" count as different and
        // trigger a report.
        if (!couponPrice.equals(goodsVO.getCouponPrice())) {
            mIsPrice = true;
            HttpHelper.INSTANCE.sendCouponPriceUp(goodsVO.getGoodsId(), goodsVO.getCouponPrice(), couponPrice);
        }
    }
}
