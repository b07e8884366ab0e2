/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's internal singleton. sdkEvents holds the host
 * app's event handlers; none are configured here, so it stays null and the SDK's screens take
 * their default paths. getApplicationContext gives the stand-in pieces that get no Context
 * (toasts, image loading) the running application.
 */
package com.qiyukf.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.event.SDKEvents;

public class UnicornSdk {

    private static final UnicornSdk INSTANCE = new UnicornSdk();

    public SDKEvents sdkEvents;

    public static UnicornSdk getInstance() {
        return INSTANCE;
    }

    /** The running application (ActivityThread.currentApplication()), or null if there is none. */
    public static Context getApplicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
