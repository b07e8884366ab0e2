/*
 * Stand-in for the Jiguang (JCore) SDK: the switch by which the app allows or forbids the SDK to
 * collect device data. The stand-in collects nothing; it keeps the setting.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
