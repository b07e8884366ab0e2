/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the app's user as shown to the agent (userId, and
 * data: a JSON array of {key, value} items such as real_name, mobile_phone, avatar).
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String data;
}
