/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the host app's event configuration.
 */
package com.qiyukf.unicorn.api.event;

public class SDKEvents {

    public EventProcessFactory eventProcessFactory;
}
