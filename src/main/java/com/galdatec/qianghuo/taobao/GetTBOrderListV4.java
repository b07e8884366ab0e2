package com.galdatec.qianghuo.taobao;

import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.eventbus.OrderInfoVO;
import com.galdatec.qianghuo.model.taobao.TbOrderVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 抓取淘宝订单列表
 * <p>
 * The list is fetched with the headers of the sign-in config (HEADER_MAP) and parsed into a
 * TbOrderVO; its orders are saved to the server (order/saveLostLog). A body may come wrapped as
 * JSONP ("mtopjsonp1({...})"); the JSON object inside is taken.
 */
public class GetTBOrderListV4 {

    /** 抓取订单的地址（签到配置 crawlOrderCouponUrl） */
    public static String DEFAULT_URL = "https://h5.m.taobao.com/mlapp/odetail.html";
    /** 抓取时带的请求头（签到配置 crawlTbOrderHeaders） */
    public static Map<String, String> HEADER_MAP;

    /** Wait after leaving the confirm-order page, so the new order is on the list. */
    private static final long DELAY_SECONDS = 3;

    /**
     * Fetches the order list in the background after the user reached an order page.
     *
     * @param fromUrl   the Taobao page the user was on; sent as Referer
     * @param isPostNew post the newest order (TbOrderVO) for the main screen's receipt
     * @param isDelay   wait a little first (the order is being created)
     */
    public static void start(String fromUrl, boolean isPostNew, boolean isDelay) {
        // timer runs on its own scheduler. observeOn(io) then moves the blocking fetch onto the io
        // pool, off the main thread.
        Observable.timer(isDelay ? DELAY_SECONDS : 0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(t -> {
                    // A copy, so adding Referer never changes the shared HEADER_MAP.
                    Map<String, String> headers = new java.util.HashMap<>();
                    if (HEADER_MAP != null) headers.putAll(HEADER_MAP);
                    if (StrUtils.notEmpty(fromUrl)) headers.put("Referer", fromUrl);
                    String body = HttpHelper.INSTANCE.getTbOrderSync(DEFAULT_URL, headers);
                    TbOrderVO vo = parse(body);
                    // Throwing sends a failed fetch or parse to the error callback, which only
                    // logs.
                    if (vo == null) throw new IllegalStateException("no order list");
                    // Runs on the io thread before the main-thread callback, and happens even when
                    // isPostNew is false.
                    save(vo);
                    return vo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    // Posted only when asked and when the list holds at least one order.
                    if (isPostNew && !PraseTBJson.getOrderList(vo).isEmpty()) {
                        EventBusUtils.getInstance().post(vo);
                    }
                }, e -> LogUtils.d("get tb order failed: " + e.getMessage()));
    }

    /**
     * Blocking: fetches the order list at url and saves its orders to the server.
     *
     * @return the order codes saved, comma separated ("" when none)
     */
    public static String startManual(String url) {
        if (StrUtils.isEmpty(url)) return "";
        // Unlike start, passes HEADER_MAP directly, which may be null, and adds no Referer.
        TbOrderVO vo = parse(HttpHelper.INSTANCE.getTbOrderSync(url, HEADER_MAP));
        if (vo == null) return "";
        return save(vo);
    }

    static TbOrderVO parse(String body) {
        if (StrUtils.isEmpty(body)) return null;
        // Takes the outermost braces: for mtopjsonp1({"a":1}) that is {"a":1}. Plain JSON passes
        // through unchanged.
        int start = body.indexOf('{');
        int end = body.lastIndexOf('}');
        // No braces, or a "}" only before the first "{", counts as no list.
        if (start < 0 || end <= start) return null;
        try {
            return JsonHelper.INSTANCE.getGson().fromJson(body.substring(start, end + 1), TbOrderVO.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String save(TbOrderVO vo) {
        List<OrderInfoVO> orders = PraseTBJson.getOrderList(vo);
        // No order found means nothing is posted.
        if (orders.isEmpty()) return "";
        List<String> codes = new ArrayList<>();
        for (OrderInfoVO order : orders) codes.add(order.getOrderCode());
        HttpHelper.INSTANCE.saveTBOrderSync(JsonHelper.INSTANCE.getGson().toJson(orders));
        // E.g. codes 111 and 222 give "111,222". A null code appears as "null".
        return android.text.TextUtils.join(",", codes);
    }
}
