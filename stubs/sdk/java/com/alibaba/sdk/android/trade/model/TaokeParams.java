/*
 * Stand-in for the old Alibaba (TAE) SDK: the Taobao affiliate (taoke) parameters of an item page.
 */
package com.alibaba.sdk.android.trade.model;

public class TaokeParams {

    public String pid;

    public TaokeParams() {
    }
}
