/*
 * Mutable, serializable holder for one goods entry. Every value, including prices, counts, times,
 * flags and links, is kept as a String; only the keyword list and the topic style object have
 * other types. Each getter returns its field and each setter overwrites it with no parsing,
 * validation or copying, so nulls and malformed text pass straight through. All interpretation
 * rests with the code that reads the bean. No field depends on another, so setters may be called
 * in any order.
 */
package com.galdatec.zuimei.wenyifan.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and makes earlier serialized instances fail to deserialize.
 */
public class GoodsInfo implements Serializable {
    //商品编号
    private String id;
    //商品ID
    private String gid;
    //商品标题
    private String title;
    //商品添加时间
    private String addtime;
    //商品优惠券地址
    private String couponUrl;
    //商品图片
    private String pic;
    //折扣
    private String discount;
    //优惠券面额
    private String priceNow;
    //优惠券剩余数量
    private String couponSum;
    //商品价格
    private String price;
    //描述
    private String desc;
    //商品原始价格
    private String listPrice;
    //商品价格描述
    private String priceDesc;
    //类型
    private String goodsTopic;
    //子类型
    private String goodsTopicDesc;
    /**
     * Only collection field; it stays null until set, so readers iterating it must check for null
     * first.
     */
    private ArrayList<String> keyWords;
    /**
     * A nested object instead of text; because GoodsTopicStyleInfo implements Serializable, it is
     * written out along with this bean.
     */
    private GoodsTopicStyleInfo goodsTopicStyle;


    //优惠券领取截至日期
    private String couponEndTime;
    //淘宝打开淘口令
    private String taobaoId;
    //优惠券结束时间
    private String timeCont;
    private String usergoodstbk;

    //手动上传标志
    private String isPriceManual;
    private String goodSource;

    /**
     * These three values are stored independently; setting one never updates the other two, so
     * callers needing them consistent must set each one.
     */
    private String openAuctionIid;
    private String openAuctionIidQH;
    private String openAuctionIidTMH;
    /**
     * Start and end times are separate strings with no format enforced and no check that the start
     * precedes the end; ordering and parsing are up to the reader.
     */
    private String limitedEndTime;
    private String limitedStartTime;
    /**
     * A flag kept as text rather than a boolean, like isPriceUp, isGoodOff and isPriceManual; the
     * bean defines no value meaning true, so readers compare the string themselves.
     */
    private String timeFlag;
    /**
     * Link fields are plain strings, not URL objects, so malformed addresses are accepted and only
     * fail when a caller tries to open them.
     */
    private String baichuanurl;
    private String buyUrl;

    private String shopTbkUrl;
    private String goodsTbkUrl;
    private String goodsdesc;

    /**
     * Counts and amounts here are text too; a reader must parse them and handle null or
     * non-numeric values, since nothing in this class converts or checks them.
     */
    private String sales;
    private String priceGive;
    private String mall;
    private String isPriceUp;
    private String isGoodOff;
    /**
     * The butie group stores a value, area, start time, end time and link as five unrelated
     * strings; no method here ties them together or validates the time window.
     */
    private String butie;
    private String butieArea;
    private String butieStartTime;
    private String butieEndTime;
    private String butieUrl;

    public String getIsPriceUp() {
        return isPriceUp;
    }

    public void setIsPriceUp(String isPriceUp) {
        this.isPriceUp = isPriceUp;
    }

    public String getIsGoodOff() {
        return isGoodOff;
    }

    public void setIsGoodOff(String isGoodOff) {
        this.isGoodOff = isGoodOff;
    }

    public GoodsTopicStyleInfo getGoodsTopicStyle() {
        return goodsTopicStyle;
    }

    public void setGoodsTopicStyle(GoodsTopicStyleInfo goodsTopicStyle) {
        this.goodsTopicStyle = goodsTopicStyle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLimitedEndTime() {
        return limitedEndTime;
    }

    public void setLimitedEndTime(String limitedEndTime) {
        this.limitedEndTime = limitedEndTime;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getTaobaoId() {
        return taobaoId;
    }

    public void setTaobaoId(String taobaoId) {
        this.taobaoId = taobaoId;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getOpenAuctionIidQH() {
        return openAuctionIidQH;
    }

    public void setOpenAuctionIidQH(String openAuctionIidQH) {
        this.openAuctionIidQH = openAuctionIidQH;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getBaichuanurl() {
        return baichuanurl;
    }

    public void setBaichuanurl(String baichuanurl) {
        this.baichuanurl = baichuanurl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * keywords.
     */
    public ArrayList<String> getKeyWords() {
        return keyWords;
    }

    /**
     * Keeps the passed reference, so later changes the caller makes to that list show up here.
     */
    public void setKeyWords(ArrayList<String> keyWords) {
        this.keyWords = keyWords;
    }

    public String getOpenAuctionIid() {
        return openAuctionIid;
    }

    public void setOpenAuctionIid(String openAuctionIid) {
        this.openAuctionIid = openAuctionIid;
    }

    public String getPriceNow() {
        return priceNow;
    }

    public void setPriceNow(String priceNow) {
        this.priceNow = priceNow;
    }

    public String getGoodSource() {
        return goodSource;
    }

    public void setGoodSource(String goodSource) {
        this.goodSource = goodSource;
    }

    public String getOpenAuctionIidTMH() {
        return openAuctionIidTMH;
    }

    public void setOpenAuctionIidTMH(String openAuctionIidTMH) {
        this.openAuctionIidTMH = openAuctionIidTMH;
    }

    public String getGoodsTbkUrl() {
        return goodsTbkUrl;
    }

    public void setGoodsTbkUrl(String goodsTbkUrl) {
        this.goodsTbkUrl = goodsTbkUrl;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodsTopic() {
        return goodsTopic;
    }

    public void setGoodsTopic(String goodsTopic) {
        this.goodsTopic = goodsTopic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLimitedStartTime() {
        return limitedStartTime;
    }

    public void setLimitedStartTime(String limitedStartTime) {
        this.limitedStartTime = limitedStartTime;
    }

    public String getGoodsTopicDesc() {
        return goodsTopicDesc;
    }

    public void setGoodsTopicDesc(String goodsTopicDesc) {
        this.goodsTopicDesc = goodsTopicDesc;
    }

    public String getPriceGive() {
        return priceGive;
    }

    public void setPriceGive(String priceGive) {
        this.priceGive = priceGive;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getTimeCont() {
        return timeCont;
    }

    public void setTimeCont(String timeCont) {
        this.timeCont = timeCont;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public String getIsPriceManual() {
        return isPriceManual;
    }

    public void setIsPriceManual(String isPriceManual) {
        this.isPriceManual = isPriceManual;
    }

    public String getShopTbkUrl() {
        return shopTbkUrl;
    }

    public void setShopTbkUrl(String shopTbkUrl) {
        this.shopTbkUrl = shopTbkUrl;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    /**
     * Reads endDays, whose declaration sits at the end of the class; Java allows members in any
     * order, so the field is in scope here.
     */
    public String getEndDays() {
        return endDays;
    }

    public void setEndDays(String endDays) {
        this.endDays = endDays;
    }

    public String getMall() {
        return mall;
    }

    public void setMall(String mall) {
        this.mall = mall;
    }

    public String getUsergoodstbk() {
        return usergoodstbk;
    }

    public void setUsergoodstbk(String usergoodstbk) {
        this.usergoodstbk = usergoodstbk;
    }

    public String getButie() {
        return butie;
    }

    public void setButie(String butie) {
        this.butie = butie;
    }

    public String getButieArea() {
        return butieArea;
    }

    public void setButieArea(String butieArea) {
        this.butieArea = butieArea;
    }

    public String getButieStartTime() {
        return butieStartTime;
    }

    public void setButieStartTime(String butieStartTime) {
        this.butieStartTime = butieStartTime;
    }

    public String getButieEndTime() {
        return butieEndTime;
    }

    public void setButieEndTime(String butieEndTime) {
        this.butieEndTime = butieEndTime;
    }

    public String getButieUrl() {
        return butieUrl;
    }

    public void setButieUrl(String butieUrl) {
        this.butieUrl = butieUrl;
    }

    public String getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(String couponSum) {
        this.couponSum = couponSum;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    /**
     * Declared after all accessors but handled like every other String field, and it is part of
     * the serialized form and the derived serialVersionUID.
     */
    private String endDays;
}
