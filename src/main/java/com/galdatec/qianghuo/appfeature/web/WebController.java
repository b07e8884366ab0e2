/*
 * Builds the full web page address from the shared URL parameters plus caller-supplied extras,
 * then opens it either in MyWebAty or in a PopWebDialog. Each of the three showGoodDetail
 * overloads ends in the four-argument form, which assembles the goods-detail query map and passes
 * it to startMyWeb. The GoodsVO form first warns with a toast when the item is off the shelf or
 * has gone up in price, but it still opens the page.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.app.QHUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.Map;

/**
 * 业务接口
 */
public class WebController {

    /**
     * 打开淘宝客详情页
     *
     * @param goodsVO  商品信息
     * @param position 打开类型
     */
    public static void showGoodDetail(GoodsVO goodsVO, String position, String id) {
        // A null goods object opens nothing and shows no toast.
        if (goodsVO == null) {
            return;
        }
        // At most one toast is shown: the off-shelf warning wins over the price-rise one. Neither
        // warning stops the page from opening below.
        if (Boolean.TRUE.equals(goodsVO.isOff())) {
            ToastUtils.show("宝贝已下架，下次早点下手哦~");
        } else if (Boolean.TRUE.equals(goodsVO.getPriceUp())) {
            ToastUtils.show("亲，该商品已涨价，不建议购买了哦~");
        }
        // The adId from the goods object may be null, in which case the four-argument overload
        // leaves adId out of the query.
        showGoodDetail(goodsVO.getCustomGoodsUrl(), position, id, goodsVO.getAdId());
    }

    public static void showGoodDetail(String goodUrl, String position, String id) {
        showGoodDetail(goodUrl, position, id, null);
    }

    /**
     * Every detail page gets the fixed pairs isnative=1 and the A/B test flag set to "B", plus
     * position. Example: with position "featured", id "12" and adId 5, the map is isnative=1, the
     * test flag, position=featured, adId=5 and cid=12.
     */
    public static void showGoodDetail(String goodUrl, String position, String id, Integer adId) {
        Map<String, String> urlMap = new ArrayMap<>();
        urlMap.put("isnative", "1");
        urlMap.put("abTest_getCouponProcess_profect_V1", "B");
        urlMap.put("position", position);
        if (adId != null) { // 如果有就传
            urlMap.put("adId", adId.toString());
        }
        // The id is attached only for the two positions named in the switch. For any other
        // position, or when id is empty, it is dropped.
        if (!StrUtils.isEmpty(id)) {
            switch (position) {
                case "subject-detail":
                    urlMap.put("subjectId", id);
                    break;

                case "featured":
                    urlMap.put("cid", id);
                    break;
            }
        }
        startMyWeb(goodUrl, urlMap);
    }

    public static void openPopWeb(Activity activity, String url) {
        // The shared URL parameters are merged into the address before the null and empty checks.
        // A null activity therefore still costs one URL build, and then returns without opening
        // anything.
        String webURL = UrlUtils.getWebUrl(url, QHUtils.getUrlParams());
        if (activity == null || StrUtils.isEmpty(webURL))
            return;
        new DialogBuilder(PopWebDialog.getDialog(webURL))
                .show(activity);
    }

    public static void startMyWeb(String webURL) {
        startMyWeb(webURL, null);
    }

    public static void startMyWeb(String webURL, Map<String, String> map) {
        Map<String, String> params = QHUtils.getUrlParams();
        if (!MapUtils.isEmpty(map)) {
            // putAll runs after the shared parameters are fetched, so a caller key with the same
            // name replaces the shared value.
            params.putAll(map);
        }
        String url = UrlUtils.getWebUrl(webURL, params);
        // When getWebUrl yields an empty string, no page is started.
        if (StrUtils.isEmpty(url))
            return;
        MyWebAty.start(url);
    }
}
