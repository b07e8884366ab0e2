/*
 * Holds one list of NewUserHbVO. The constructor and setter store the caller's list reference
 * itself, so later changes to that list show through.
 */
package com.galdatec.qianghuo.model.eventbus;

import com.galdatec.qianghuo.model.NewUserHbVO;

import java.util.List;

/**
 * 新人任务红包列表信息 EventBus
 */
public class NewUserHbEBVO {

    /** 新人红包列表 */
    private List<NewUserHbVO> newUserHbList;

    public NewUserHbEBVO(List<NewUserHbVO> newUserHbList) {
        this.newUserHbList = newUserHbList;
    }

    public List<NewUserHbVO> getNewUserHbList() {
        return newUserHbList;
    }

    public void setNewUserHbList(List<NewUserHbVO> newUserHbList) {
        this.newUserHbList = newUserHbList;
    }
}
