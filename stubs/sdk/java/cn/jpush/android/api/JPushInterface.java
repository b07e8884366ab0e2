/*
 * Stand-in for the JPush (Jiguang) push SDK, which no registry serves. There is no push server:
 * init registers the device by handing out a generated registration id (UUID based, kept for the
 * process), getRegistrationID returns it ("" before init, as with the SDK), setAlias keeps the
 * alias.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {

    private static boolean debugMode;
    private static String registrationId;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }
}
