/*
 * Stand-in for the JPush (JCore) SDK: the common service the app subclasses so the SDK has an
 * app-side service to run in. The stand-in does no work in it.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
