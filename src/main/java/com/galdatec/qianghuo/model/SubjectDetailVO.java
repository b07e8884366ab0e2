/*
 * Topic detail: id, title, description, picture, an optional countdown, a goods count, a sales
 * text, the goods list, tabs and share info. The id, title, countdown, goods list and share info
 * have setters, so they can be changed after the object is filled; the other fields are only read.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 专题详情. Also parsed from ADVO.content for subject ads.
 */
public class SubjectDetailVO {

    private Integer id;
    private String title;
    private String desc;
    private String pic;
    /** milliseconds left; null or <= 0 means no countdown */
    private Long countDown;
    /**
     * Nothing here ties this count to the size of goodsList; the two are kept separately and may
     * differ.
     */
    private Integer goodsCount;
    private String appSaleNumContent;
    private List<GoodsVO> goodsList;
    private List<BcTabVO> bcTabList;
    private ShareInfoVO shareInfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    /**
     * May return null, so test before unboxing, e.g. countDown != null && countDown > 0 before
     * starting a timer. A value of 90000 is 90 seconds.
     */
    public Long getCountDown() {
        return countDown;
    }

    public void setCountDown(Long countDown) {
        this.countDown = countDown;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public String getAppSaleNumContent() {
        return appSaleNumContent;
    }

    public List<GoodsVO> getGoodsList() {
        return goodsList;
    }

    /**
     * Replaces the whole list reference; it does not merge with the list held before.
     */
    public void setGoodsList(List<GoodsVO> goodsList) {
        this.goodsList = goodsList;
    }

    public List<BcTabVO> getBcTabList() {
        return bcTabList;
    }

    public ShareInfoVO getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoVO shareInfo) {
        this.shareInfo = shareInfo;
    }
}
