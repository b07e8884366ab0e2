/*
 * One channel page of goods; the list stays null until it is set or parsed.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 频道页数据.
 */
public class ChannelPageVO {

    private List<GoodsVO> goodsList;

    public List<GoodsVO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsVO> goodsList) {
        this.goodsList = goodsList;
    }
}
