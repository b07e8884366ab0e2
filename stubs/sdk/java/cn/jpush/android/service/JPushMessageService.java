/*
 * Stand-in for the JPush push SDK: the service whose callbacks the app overrides to receive push
 * events. The default handling of an opened notification does nothing here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
