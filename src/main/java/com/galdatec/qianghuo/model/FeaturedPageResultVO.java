/*
 * Collects everything one featured-page result returns: an Ads bundle, the main goods list, an
 * overflow list, a first hongbao goods item, activity entries, a loading flag, a free-form ext
 * map, a goods count and two further goods lists. Fields are set and read whole through the
 * accessors, with no copying or defaulting, so any of them may be null.
 */
package com.galdatec.qianghuo.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Marked Serializable so the whole result can be passed through Java serialization as one object.
 */
public class FeaturedPageResultVO implements Serializable {
    private Ads ads;
    private List<GoodsVO> goodsList;
    /**
     * Kept apart from goodsList; nothing in this class merges the two lists or checks them for
     * duplicates.
     */
    private List<GoodsVO> overFlowGoodsList;
    private GoodsVO firstHongbaoGoods;
    private List<ActivityVO> activityList;
    /**
     * Boxed, so it carries three states: true, false, or null when the result never set it.
     */
    private Boolean currPeriodLoaded;//当期商品是否加载完
    /**
     * Raw Map with no key or value types, so every entry comes back as Object and callers must
     * cast it.
     */
    private Map ext;
    /**
     * Boxed Integer, null until set; read it with a null check before using it as a number.
     */
    private Integer timeSpaceGoodsNum;
    private List<GoodsVO> newUserTLJGoodsList;
    private List<GoodsVO> butieGoodsList;

    public List<GoodsVO> getButieGoodsList() {
        return butieGoodsList;
    }

    public void setButieGoodsList(List<GoodsVO> butieGoodsList) {
        this.butieGoodsList = butieGoodsList;
    }

    public List<GoodsVO> getNewUserTLJGoodsList() {
        return newUserTLJGoodsList;
    }

    public void setNewUserTLJGoodsList(List<GoodsVO> newUserTLJGoodsList) {
        this.newUserTLJGoodsList = newUserTLJGoodsList;
    }

    public Integer getTimeSpaceGoodsNum() {
        return timeSpaceGoodsNum;
    }

    public void setTimeSpaceGoodsNum(Integer timeSpaceGoodsNum) {
        this.timeSpaceGoodsNum = timeSpaceGoodsNum;
    }

    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }

    public Boolean getCurrPeriodLoaded() {
        return currPeriodLoaded;
    }

    public void setCurrPeriodLoaded(Boolean currPeriodLoaded) {
        this.currPeriodLoaded = currPeriodLoaded;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public List<GoodsVO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsVO> goodsList) {
        this.goodsList = goodsList;
    }

    public GoodsVO getFirstHongbaoGoods() {
        return firstHongbaoGoods;
    }

    public void setFirstHongbaoGoods(GoodsVO firstHongbaoGoods) {
        this.firstHongbaoGoods = firstHongbaoGoods;
    }

    public List<ActivityVO> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityVO> activityList) {
        this.activityList = activityList;
    }

    public List<GoodsVO> getOverFlowGoodsList() {
        return overFlowGoodsList;
    }

    public void setOverFlowGoodsList(List<GoodsVO> overFlowGoodsList) {
        this.overFlowGoodsList = overFlowGoodsList;
    }
}
