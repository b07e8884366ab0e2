/*
 * Receives Huawei push callbacks; a newly issued token goes to OSPushHelper.resultFromService,
 * which hands it to any caller still waiting in getToken.
 */
package com.galdatec.qianghuo.push;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaweiPushService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        OSPushHelper.resultFromService(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }


}
