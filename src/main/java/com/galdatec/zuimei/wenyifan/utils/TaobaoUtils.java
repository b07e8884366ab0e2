/*
 * Opens Alibaba SDK trade pages (a page by URL, a taoke item detail page, the cart and the login
 * screen), each with its own callback. The item pages turn a Goods record's source goods id and
 * mall into the SDK's item id and type, set a taoke pid and request the Baichuan H5 detail view.
 * When a payment tied to a Goods succeeds, saveButieOrder collects the paid order ids, saves them
 * through UserService on a new thread and shows a popup. Failures are only logged, and a
 * successful payment from the cart is only logged.
 */
package com.galdatec.zuimei.wenyifan.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.zuimei.wenyifan.service.UserService;

import java.util.HashMap;
import java.util.Map;

public class TaobaoUtils {
    /**
     * item may be null here; a payment made from this page is then only logged, because the
     * success callback checks item before saving.
     */
    public static void showPage(Activity activity,String url,Goods item) {

        ItemService itemService = AlibabaSDK.getService(ItemService.class);
        TradeProcessCallback tradeProcessCallback = new TradeProcessCallback() {
            @Override
            public void onPaySuccess(TradeResult tradeResult) {
                Log.i("TAE Callback", "支付成功" + tradeResult.paySuccessOrders + "   " + tradeResult.payFailedOrders);
                if(item!=null){
                    saveButieOrder(activity, item, tradeResult);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only QUERY_ORDER_RESULT_EXCEPTION gets its own log line; every other failure
                // code is logged as a cancelled trade, and msg is never read.
                if(code == ResultCode.QUERY_ORDER_RESULT_EXCEPTION.code){
                    //下单成功，但是获取订单详情失败
                    Log.i("TAE Callback","确认交易订单失败");
                }else{
                    Log.i("TAE Callback","交易取消");
                }
            }
        };
        itemService.showPage(activity, tradeProcessCallback, null, url);
    }
    public static void showTaokeItemDetailByItemId(final Activity activity,final Goods item) {
        if(item!=null){
            // Both Goods fields are strings parsed here, so a null or non-numeric source goods id
            // or mall throws NumberFormatException before any page opens.
            long itemId = Long.valueOf(item.getSourcegoodsid());
            int itemType = Integer.valueOf(item.getMall());
            TaokeParams taokeParams = new TaokeParams();
            // Apart from the item type argument, this pid is the only difference from
            // showTaokeItemDetailByItemIdInTopic.
            taokeParams.pid = "YOUR_TAOKE_PID";
            Map<String, String> exParams = new HashMap<String, String>();
            //使用百川webview open页面
            exParams.put("itemDetailViewType", "baichuanH5");
            ItemService itemService = AlibabaSDK.getService(ItemService.class);
            TradeProcessCallback tradeProcessCallback = new TradeProcessCallback() {
                @Override
                public void onPaySuccess(TradeResult tradeResult) {
                    Log.i("TAE Callback", "支付成功" + tradeResult.paySuccessOrders + "   " + tradeResult.payFailedOrders);
                    if(item!=null){
                        saveButieOrder(activity, item, tradeResult);
                    }
                }
                @Override
                public void onFailure(int code, String msg) {
                    if(code == ResultCode.QUERY_ORDER_RESULT_EXCEPTION.code){
                        //下单成功，但是获取订单详情失败
                        Log.i("TAE Callback","确认交易订单失败");
                    }else{
                        Log.i("TAE Callback","交易取消");
                    }
                }
            };
            itemService.showTaokeItemDetailByItemId(activity, tradeProcessCallback, null, itemId, itemType, exParams, taokeParams);
        }
    }
    public static void showTaokeItemDetailByItemIdInTopic(final Activity activity,final Goods item) {

        if(item!=null){
            long itemId = Long.valueOf(item.getSourcegoodsid());
            int itemType = Integer.valueOf(item.getMall());
            TaokeParams taokeParams = new TaokeParams();
            taokeParams.pid = "YOUR_TOPIC_TAOKE_PID";
            Map<String, String> exParams = new HashMap<String, String>();
            //使用百川webview open页面
            exParams.put("itemDetailViewType", "baichuanH5");
            ItemService itemService = AlibabaSDK.getService(ItemService.class);
            TradeProcessCallback tradeProcessCallback = new TradeProcessCallback() {
                @Override
                public void onPaySuccess(TradeResult tradeResult) {
                    Log.i("TAE Callback", "支付成功" + tradeResult.paySuccessOrders + "   " + tradeResult.payFailedOrders);
                    if(item!=null){
                        saveButieOrder(activity, item, tradeResult);
                    }
                }
                @Override
                public void onFailure(int code, String msg) {
                    if(code == ResultCode.QUERY_ORDER_RESULT_EXCEPTION.code){
                        //下单成功，但是获取订单详情失败
                        Log.i("TAE Callback","确认交易订单失败");
                    }else{
                        Log.i("TAE Callback","交易取消");
                    }
                }
            };
            // The item type is the fixed value 1 here, but mall is still parsed above, so a
            // non-numeric mall still throws first.
            itemService.showTaokeItemDetailByItemId(activity, tradeProcessCallback, null, itemId, 1, exParams, taokeParams);
        }
    }
    public static void showCart(Activity activity)
    {
        CartService cartService = AlibabaSDK.getService(CartService.class);

        // 打开页面的回调方法
        TradeProcessCallback tradeProcessCallback =new TradeProcessCallback() {

            // Same rule as the item pages: one code is logged as an order-query failure and all
            // others as a cancel.
            @Override
            public void onFailure(int code, String msg) {

                if(code == ResultCode.QUERY_ORDER_RESULT_EXCEPTION.code){
                    // 下单成功，但是获取订单详情失败
                    Log.i("TAE Callback","确认交易订单失败");
                }else{
                    Log.i("TAE Callback","交易取消");
                }

            }

            // No Goods is in scope for the cart, so saveButieOrder is not called and no popup
            // appears.
            @Override
            public void onPaySuccess(final TradeResult result) {
                Log.i("TAE Callback","支付成功"+result.paySuccessOrders+"   "+result.payFailedOrders);

            }
        };

        cartService.showCart(activity, tradeProcessCallback);
    }
    public static void showLogin(final Activity activity) {
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        // Only success gives feedback, a short toast; onFailure has an empty body, so a failed or
        // abandoned login shows nothing.
        loginService.showLogin(activity, new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                Toast.makeText(activity, "切换淘宝账号成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Requires a non-null item and tradeResult, since both are dereferenced. The success order
     * list is joined with commas by Utils.listToString, so two paid orders become one string
     * holding both ids separated by a comma.
     */
    public static void saveButieOrder(final Activity activity, final Goods item, TradeResult tradeResult){
        final String orderNumbers = Utils.listToString(tradeResult.paySuccessOrders,",");

        // The save runs on a plain new thread; its outcome or any exception from saveOrderNumbers
        // never reaches this method or its caller.
        new Thread()
        {
            @Override
            public void run() {
                UserService userService = new UserService();
                userService.saveOrderNumbers(activity, orderNumbers, item.getSourcegoodsid());
            }
        }.start();
        // Runs right after start(), so the popup is shown without waiting for the save to finish
        // and gets the same joined order string.
        Utils.showHongBaoPopupMessage(activity,item,orderNumbers);
    }
}
