/*
 * One goods event for statistics: an event type, where it happened, and ids for the goods and its
 * context, such as ad, activity, subject, featured type, store category or order. The ids are
 * boxed Integers, so an id that is never set stays null rather than 0. eventType has a setter but
 * no getter.
 */
package com.galdatec.qianghuo.model;

/**
 * 商品统计事件, posted by StatisHelper.saveGoods.
 */
public class GoodsStatisVO {

    /** "browsed", "opened", "order_created", ... */
    private String eventType;
    /**
     * Free text for the place of the event, not an index.
     */
    private String position;
    private Integer goodsId;
    /**
     * Text, while goodsId is numeric; the two are set separately and either may be missing.
     */
    private String sourceGoodsId;
    private Integer adId;
    private Integer activityId;
    private Integer subjectId;
    private Integer featuredTypeId;
    /**
     * Like the other context ids, null when the event did not come through a store category.
     */
    private Integer cstoreCatId;
    /**
     * Text, unlike the numeric context ids above.
     */
    private String orderCode;

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getSourceGoodsId() {
        return sourceGoodsId;
    }

    public void setSourceGoodsId(String sourceGoodsId) {
        this.sourceGoodsId = sourceGoodsId;
    }

    public Integer getAdId() {
        return adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public Integer getFeaturedTypeId() {
        return featuredTypeId;
    }

    public void setFeaturedTypeId(Integer featuredTypeId) {
        this.featuredTypeId = featuredTypeId;
    }

    public Integer getCstoreCatId() {
        return cstoreCatId;
    }

    public void setCstoreCatId(Integer cstoreCatId) {
        this.cstoreCatId = cstoreCatId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
