/*
 * Stand-in for the Umeng push SDK: the handler the app subclasses to act on a clicked
 * notification's custom action. The SDK calls handleMessage for the clicked message; the
 * stand-in's messages all carry a custom action, which goes to dealWithCustomAction (by default
 * nothing).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public UmengNotificationClickHandler() {
    }

    public void handleMessage(Context context, UMessage msg) {
        dealWithCustomAction(context, msg);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
