/*
 * Stand-in for the old Alibaba (TAE/Baichuan 1.x-2.x) SDK, which no registry serves: its entry
 * point. asyncInit reports success on the main thread; getService hands out the one stand-in
 * ItemService, CartService or LoginService of the process.
 */
package com.alibaba.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.ItemService;

import java.util.HashMap;
import java.util.Map;

public class AlibabaSDK {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(ItemService.class, new ItemService());
        SERVICES.put(CartService.class, new CartService());
        SERVICES.put(LoginService.class, new LoginService());
    }

    public static void asyncInit(Context context, InitResultCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    public static <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass));
    }
}
