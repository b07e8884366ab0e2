/*
 * Stand-in for the Umeng push SDK's PushAgent (old API: enable(IUmengRegisterCallback)). There is
 * no push server: on enable the agent hands out a generated device token (UUID based, kept for
 * the process) and reports it to the registration callback; the click handler is kept, and the
 * SDK hands a clicked notification to it (getNotificationClickHandler().handleMessage).
 */
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private String registrationId;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    /**
     * The callback runs on the caller's thread before enable returns; the real agent reports the
     * token only after registering with its push server.
     */
    public void enable(IUmengRegisterCallback callback) {
        String token = obtainToken();
        if (callback != null) {
            callback.onRegistered(token);
        }
    }

    /**
     * The token handed out by enable; empty before the agent was enabled, as with the SDK.
     */
    public String getRegistrationId() {
        return registrationId == null ? "" : registrationId;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    private synchronized String obtainToken() {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        return registrationId;
    }
}
