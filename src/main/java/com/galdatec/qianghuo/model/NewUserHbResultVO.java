/*
 * Result of claiming new-user red packets: a message and the packets received. The list has no
 * setter and stays null unless it is filled from outside.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 新人红包领取结果.
 */
public class NewUserHbResultVO {

    private String msg;
    private List<NewUserHbVO> hongbaoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<NewUserHbVO> getHongbaoList() {
        return hongbaoList;
    }
}
