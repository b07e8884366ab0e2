/*
 * Stand-in for the old Alibaba (TAE) SDK: the signed-in Taobao session.
 */
package com.alibaba.sdk.android.session.model;

public class Session {

    private final String userId;
    private final String nick;

    public Session(String userId, String nick) {
        this.userId = userId;
        this.nick = nick;
    }

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public boolean isLogin() {
        return userId != null;
    }
}
