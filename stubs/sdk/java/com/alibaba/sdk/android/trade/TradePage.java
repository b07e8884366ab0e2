/*
 * Part of the stand-in for the old Alibaba (TAE) trade SDK: the record of the trade pages the app
 * asked to open (OPENED, tests read it), and how such a page ends. There is no Taobao page, so by
 * default the user leaves it unpaid and the callback gets onFailure(USER_CANCEL); a test that
 * sets nextPaidOrders gets the next page answered with onPaySuccess for those order ids instead.
 * The answer is posted to the main thread, as the SDK answers when its page closes.
 */
package com.alibaba.sdk.android.trade;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TradePage {

    public static final String KIND_URL = "url";
    public static final String KIND_TAOKE_ITEM = "taokeItem";
    public static final String KIND_CART = "cart";

    /** Every trade page opened in this process, oldest first. */
    public static final List<TradePage> OPENED = Collections.synchronizedList(new ArrayList<>());

    /** When set, the next page opened ends paid with these order ids; it is then cleared. */
    public static volatile List<Long> nextPaidOrders;

    public final String kind;
    public final String url;
    public final long itemId;
    public final int itemType;
    public final Map<String, String> exParams;
    public final String pid;

    TradePage(String kind, String url, long itemId, int itemType, Map<String, String> exParams, String pid) {
        this.kind = kind;
        this.url = url;
        this.itemId = itemId;
        this.itemType = itemType;
        this.exParams = exParams;
        this.pid = pid;
    }

    /** The page opened last, or null. */
    public static TradePage last() {
        synchronized (OPENED) {
            return OPENED.isEmpty() ? null : OPENED.get(OPENED.size() - 1);
        }
    }

    static void open(TradePage page, TradeProcessCallback callback) {
        OPENED.add(page);
        List<Long> paid = nextPaidOrders;
        nextPaidOrders = null;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid != null) {
                TradeResult result = new TradeResult();
                result.paySuccessOrders.addAll(paid);
                callback.onPaySuccess(result);
            } else {
                callback.onFailure(ResultCode.USER_CANCEL.code, ResultCode.USER_CANCEL.message);
            }
        });
    }
}
