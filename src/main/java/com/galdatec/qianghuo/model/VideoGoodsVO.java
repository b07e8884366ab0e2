/*
 * Holds one video item: a nested GoodsVO plus separate ids, an open type and a video URL, each
 * with a plain getter and setter.
 */
package com.galdatec.qianghuo.model;

public class VideoGoodsVO {
    private GoodsVO goods;
    /**
     * Stored apart from goods; nothing here keeps this id equal to any id inside the nested
     * GoodsVO, so set both together.
     */
    private Integer goodsId;
    private Integer subjectId;
    private String openType;
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public GoodsVO getGoods() {
        return goods;
    }

    public void setGoods(GoodsVO goods) {
        this.goods = goods;
    }
}
