/*
 * Turns a tapped JPush notification into in-app navigation. The notification's extras JSON is
 * parsed into a map, whose mothed and content entries give the route type and its URL-encoded
 * target.
 */
package com.galdatec.qianghuo.push;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;

import java.util.Map;

public class JPushMsgReceiver {
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // notificationExtras="{\"mothed\":\"h5\",\"content\":\"http%3a%2f%2fwww.baidu.com\"}"
        Map map = JsonHelper.INSTANCE.json2Model(message.notificationExtras, Map.class);
        // An empty or null map means there is no route, so the tap does nothing.
        if (MapUtils.isEmpty(map)) {
            return;
        }

        String mothed = (String)map.get("mothed");
        String content = (String)map.get("content");
        content = UrlUtils.decode(content);

        AppRouter.jump(mothed, content);
    }
}
