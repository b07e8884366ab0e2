/*
 * Connects the app to the Qiyu customer-service SDK. open() first pushes the current user to the
 * SDK, then opens the service screen under a fixed title. setUserInfo() registers one shared
 * unread-count listener that forwards each count as a KefuMsgNumVO on the event bus. It then logs
 * the SDK out for guests, or sends the uid plus a JSON list of name, phone and avatar read from
 * the "qh_login" preferences.
 */
package com.galdatec.qianghuo.qiyu;

import android.content.SharedPreferences;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.model.eventbus.KefuMsgNumVO;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 七鱼客服：打开客服会话，把当前用户告诉客服，客服未读消息数以 KefuMsgNumVO 通知首页和"我的"。
 */
public class Qiyu {

    private static final String SERVICE_TITLE = "抢货客服";

    /**
     * A single static instance, so each call to setUserInfo registers the same listener object
     * rather than a new one.
     */
    private static final UnreadCountChangeListener UNREAD_LISTENER =
            count -> EventBusUtils.getInstance().post(new KefuMsgNumVO(count));

    /**
     * 打开客服会话
     */
    public static void open() {
        // Runs before the screen opens, so the session starts with the current login state rather
        // than a stale one.
        setUserInfo();
        Unicorn.openServiceActivity(AppCommon.CONTEXT, SERVICE_TITLE, new ConsultSource(null, SERVICE_TITLE, null));
    }

    /**
     * 登录用户以 uid 标识（附昵称、手机号、头像），未登录则以访客身份咨询。
     */
    public static void setUserInfo() {
        // Registered before the login check, so guests also get unread counts forwarded.
        Unicorn.addUnreadCountChangeListener(UNREAD_LISTENER, true);
        if (!LoginUtil.isLogin()) {
            // Guests reach the SDK logged out, so no earlier user's identity stays attached to the
            // session.
            Unicorn.logout();
            return;
        }
        SharedPreferences sp = PrefUtils.getPref("qh_login");
        List<Map<String, String>> data = new ArrayList<>();
        data.add(item("real_name", sp.getString("userName", "")));
        data.add(item("mobile_phone", sp.getString("tel", "")));
        data.add(item("avatar", sp.getString("image_url", "")));
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = LoginUtil.getUid();
        // Serialises to a JSON array of objects like {"key":"mobile_phone","value":"..."}; a
        // missing preference becomes an empty string, not a missing entry.
        userInfo.data = JsonHelper.INSTANCE.object2Json(data);
        Unicorn.setUserInfo(userInfo);
    }

    private static Map<String, String> item(String key, String value) {
        Map<String, String> map = new ArrayMap<>();
        map.put("key", key);
        map.put("value", value);
        return map;
    }
}
