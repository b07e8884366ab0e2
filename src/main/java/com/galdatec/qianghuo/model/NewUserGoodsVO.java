/*
 * Wraps a list of GoodsVO. The accessors are named newUserGoodsList while the field is
 * newUserGoods, so field-based and accessor-based mapping see different names.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class NewUserGoodsVO {
    private List<GoodsVO> newUserGoods;


    public List<GoodsVO> getNewUserGoodsList() {
        return newUserGoods;
    }

    public void setNewUserGoodsList(List<GoodsVO> newUserGoodsList) {
        this.newUserGoods = newUserGoodsList;
    }
}
