/*
 * Wraps one VideoGoodsVO under the goodsInfo field, with no further data or logic.
 */
package com.galdatec.qianghuo.model;

public class VideoGoodsDetailVO {

    private VideoGoodsVO goodsInfo;

    public VideoGoodsVO getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(VideoGoodsVO goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
