/*
 * Handles taps on JPush notifications as the SDK's message service. After the base handling runs,
 * it reads the extras JSON as a map, takes mothed as the route type and the URL-decoded content as
 * its target, and passes both to AppRouter.jump.
 */
package com.galdatec.qianghuo.push;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;

import java.util.Map;

public class JPushMsgService extends JPushMessageService {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

        // notificationExtras="{\"mothed\":\"h5\",\"content\":\"http%3a%2f%2fwww.baidu.com\"}"
        Map map = JsonHelper.INSTANCE.json2Model(message.notificationExtras, Map.class);
        if (MapUtils.isEmpty(map)) {
            return;
        }

        String mothed = (String)map.get("mothed");
        String content = (String)map.get("content");
        // content arrives percent-encoded in the extras, so it must be decoded before routing.
        content = UrlUtils.decode(content);

        AppRouter.jump(mothed, content);
    }
}
