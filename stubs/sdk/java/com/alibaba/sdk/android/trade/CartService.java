/*
 * Stand-in for the old Alibaba (TAE) SDK's CartService, which opens the Taobao cart. It records
 * the cart page in TradePage.OPENED and answers the callback as TradePage describes.
 */
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;

public class CartService {

    public void showCart(Activity activity, TradeProcessCallback callback) {
        TradePage.open(new TradePage(TradePage.KIND_CART, null, 0L, 0, null, null), callback);
    }
}
