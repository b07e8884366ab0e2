/*
 * The logged-in user: uid, phone number, nickname and avatar. Only the phone number can be changed
 * after the object is filled.
 */
package com.galdatec.qianghuo.model;

/**
 * 登录用户.
 */
public class UserVO {

    private String uid;
    private String tel;
    private String nickName;
    private String headerPortrait;

    public String getUid() {
        return uid;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeaderPortrait() {
        return headerPortrait;
    }
}
