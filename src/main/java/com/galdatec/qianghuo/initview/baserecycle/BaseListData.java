/*
 * Carries one batch of list items plus a flag saying whether it replaces the list or extends it.
 */
package com.galdatec.qianghuo.initview.baserecycle;

import java.util.List;

/**
 * data of list
 */
public class BaseListData {

    public List dataList;

    /** 是否是刷新、或加载更多否 */
    public boolean isFresh;

    public BaseListData(List dataList, boolean isFresh) {
        this.dataList = dataList;
        this.isFresh = isFresh;
    }
}
