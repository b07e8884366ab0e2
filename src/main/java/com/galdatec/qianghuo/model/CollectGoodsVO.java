/*
 * Holds one collected goods item for display: ids, title, picture, price text, time text, a buy
 * flag, a detail URL and a start time. compareTo orders items by startTime with the latest first,
 * and equalsInBrowse compares only the fields a listing shows, ignoring id, goodsId, startTime and
 * ifShowTimeInfo.
 */
package com.galdatec.qianghuo.model;

import java.util.Date;

public class CollectGoodsVO implements Comparable<CollectGoodsVO>{
    private Integer id;
    private Integer goodsId;
    private String title;
    private String pic;
    private String price;
    /**
     * Kept as preformatted text, compared by equalsInBrowse as a plain string.
     */
    private String goodsTimeInfo ;
    private Boolean canBuy;
    private String detailUrl;
    private Date startTime;
    private Boolean ifShowTimeInfo;

    public Boolean getIfShowTimeInfo() {
        return ifShowTimeInfo;
    }

    public void setIfShowTimeInfo(Boolean ifShowTimeInfo) {
        this.ifShowTimeInfo = ifShowTimeInfo;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsTimeInfo() {
        return goodsTimeInfo;
    }

    public void setGoodsTimeInfo(String goodsTimeInfo) {
        this.goodsTimeInfo = goodsTimeInfo;
    }

    public Boolean getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Sorts by startTime, latest first: for this at 10:00 and other at 9:00, the other time is
     * before this one, so -1 puts this first. Both objects need startTime set, since a null on
     * either side makes the Date calls throw. Equal times return 0.
     */
    @Override
    public int compareTo(CollectGoodsVO collectGoodsVO) {
        if(collectGoodsVO.getStartTime().before(this.startTime)){
            return -1;
        } else if(collectGoodsVO.getStartTime().after(this.startTime)){
            return 1;
        }
        return 0;
    }

    /**
     * Each field counts as equal when both sides are null or when equals holds, so a null title on
     * one side and "A" on the other returns false. obj itself must not be null. Two items with
     * different ids but the same visible fields return true.
     */
    public boolean equalsInBrowse(CollectGoodsVO obj) {
        if(this.price != null ? !this.price.equals(obj.price) : obj.price != null) return false;
        if(this.title != null ? !this.title.equals(obj.title) : obj.title != null) return false;
        if(this.pic != null ? !this.pic.equals(obj.pic) : obj.pic != null) return false;
        if(this.detailUrl != null ? !this.detailUrl.equals(obj.detailUrl) : obj.detailUrl != null) return false;
        if(this.goodsTimeInfo != null ? !this.goodsTimeInfo.equals(obj.goodsTimeInfo) : obj.goodsTimeInfo != null) return false;
        if (this.canBuy != null ? !this.canBuy.equals(obj.canBuy) : obj.canBuy != null) return false;
        return true;
    }
}
