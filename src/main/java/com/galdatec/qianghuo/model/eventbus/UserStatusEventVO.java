/*
 * Holds a list of UserStatusChangeVO. With no constructor declared, the list stays null until
 * setStatusChangeList runs, and it is then kept by reference.
 */
package com.galdatec.qianghuo.model.eventbus;

import com.galdatec.qianghuo.model.UserStatusChangeVO;

import java.util.List;

/**
 * 用户状态改变监听
 */
public class UserStatusEventVO {

    /** 用户状态更改列表 */
    private List<UserStatusChangeVO> statusChangeList;

    public List<UserStatusChangeVO> getStatusChangeList() {
        return statusChangeList;
    }

    public void setStatusChangeList(List<UserStatusChangeVO> statusChangeList) {
        this.statusChangeList = statusChangeList;
    }
}
