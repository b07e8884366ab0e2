/*
 * Stand-in for the old Alibaba (TAE) SDK's ItemService, which opens Taobao pages. It records the
 * page asked for in TradePage.OPENED and answers the callback as TradePage describes. The
 * uiSettings argument (the SDK's web-view settings) is passed as null by all callers and unused.
 */
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;

import java.util.HashMap;
import java.util.Map;

public class ItemService {

    public void showPage(Activity activity, TradeProcessCallback callback, Object uiSettings, String url) {
        TradePage.open(new TradePage(TradePage.KIND_URL, url, 0L, 0, null, null), callback);
    }

    public void showTaokeItemDetailByItemId(Activity activity, TradeProcessCallback callback, Object uiSettings,
                                            long itemId, int itemType, Map<String, String> exParams,
                                            TaokeParams taokeParams) {
        Map<String, String> params = exParams == null ? null : new HashMap<>(exParams);
        String pid = taokeParams == null ? null : taokeParams.pid;
        TradePage.open(new TradePage(TradePage.KIND_TAOKE_ITEM, null, itemId, itemType, params, pid), callback);
    }
}
