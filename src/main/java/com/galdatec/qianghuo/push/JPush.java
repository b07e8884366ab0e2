/*
 * Starts the JPush SDK and registers this device with the backend: updateToken binds the logged-in
 * user's uid as the alias, then uploads the JPush registration id. PushHelper calls init first,
 * and calls updateToken only when no Huawei token arrived.
 */
package com.galdatec.qianghuo.push;

import cn.jpush.android.api.JPushInterface;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.http.HttpHelper;

public class JPush {
    private static final String APP_KEY = "YOUR_JPUSH_APP_KEY";
    private static final String APP_SECRET = "YOUR_JPUSH_APP_SECRET";

    public static void init() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(MyApp.CONTEXT);
    }

    public static void updateToken() {
        JPushInterface.setAlias(MyApp.CONTEXT, 1, LoginUtil.getUid());

        // 获取token
        String registrationID = JPushInterface.getRegistrationID(MyApp.CONTEXT);

        // 上传token
        HttpHelper.INSTANCE.saveJpushToken(registrationID);
    }
}
