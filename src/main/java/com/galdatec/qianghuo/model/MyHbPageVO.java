/*
 * Pairs a list of UserHongbaoVO with a list of ListAdVO as one page result.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class MyHbPageVO {
    private List<UserHongbaoVO> hongbaoList;
    private List<ListAdVO> listAdList;

    public MyHbPageVO(){}

    /**
     * Stores both list references as given, without copying or null checks; the no-arg constructor
     * leaves both null.
     */
    public MyHbPageVO(List<UserHongbaoVO> hongbaoList,
                      List<ListAdVO> listAdList){
        this.hongbaoList = hongbaoList;
        this.listAdList = listAdList;
    }

    public List<ListAdVO> getListAdList() {
        return listAdList;
    }

    public void setListAdList(List<ListAdVO> listAdList) {
        this.listAdList = listAdList;
    }

    public List<UserHongbaoVO> getHongbaoList() {
        return hongbaoList;
    }

    public void setHongbaoList(List<UserHongbaoVO> hongbaoList) {
        this.hongbaoList = hongbaoList;
    }
}
