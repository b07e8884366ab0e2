/*
 * Pairs a list of VideoGoodsVO items with an Integer index, both plain stored values.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class VideoTopicPageVO {
    private List<VideoGoodsVO> goodsList;
    /**
     * Never checked against the size of goodsList here, and null until set.
     */
    private Integer currentGoodsIndex;

    public List<VideoGoodsVO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<VideoGoodsVO> goodsList) {
        this.goodsList = goodsList;
    }

    public Integer getCurrentGoodsIndex() {
        return currentGoodsIndex;
    }

    public void setCurrentGoodsIndex(Integer currentGoodsIndex) {
        this.currentGoodsIndex = currentGoodsIndex;
    }
}
