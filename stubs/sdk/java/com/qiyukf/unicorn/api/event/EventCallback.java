/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: how a host-app event handler reports back (the
 * misspelt names are the SDK's).
 */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {

    void onProcessEventSuccess(T data);

    void onPorcessEventError();

    void onNotPorcessEvent();

    void onInterceptEvent();
}
