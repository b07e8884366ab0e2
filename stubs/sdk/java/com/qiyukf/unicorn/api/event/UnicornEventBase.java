/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: a host-app handler of an SDK event.
 */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {

    void onEvent(T eventData, Context context, EventCallback<T> callback);
}
