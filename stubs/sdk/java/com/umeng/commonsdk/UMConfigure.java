/*
 * Stand-in for the Umeng common SDK's UMConfigure. The real class sets up the Umeng SDKs and
 * their logging; this stand-in keeps the log setting and starts nothing. preInit/init are called
 * by the app's umengshare.UMShareUtils (preInit()/initSDK()).
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
