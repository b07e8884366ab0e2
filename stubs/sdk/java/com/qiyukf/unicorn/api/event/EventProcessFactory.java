/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the host app's source of event handlers, by event
 * type (5 = permission request); null when the host handles no such event.
 */
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {

    UnicornEventBase eventOf(int eventType);
}
