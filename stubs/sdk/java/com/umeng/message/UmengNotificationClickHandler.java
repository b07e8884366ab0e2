/*
 * Stand-in for the Umeng push SDK: the handler the app subclasses to act on a clicked
 * notification's custom action. Its default does nothing.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public UmengNotificationClickHandler() {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
