/*
 * Carries one goods entry as a plain data bean: ids, titles and text, prices kept as strings,
 * Boolean status flags, image and link strings, and nested settings, KVVO, WxeInfoVO and ADVO
 * objects. Each instance field has accessors that only return or assign it, with no checks,
 * conversion or copying. Which fields are filled, and keeping related ones consistent, is
 * therefore left to whoever builds the object. The one piece of logic is isSameId, which matches
 * two entries by goodsId. Because it implements Serializable, Java object serialization writes an
 * instance together with every object its fields reach.
 */
package com.galdatec.qianghuo.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class GoodsVO implements Serializable {
    /**
     * Compared by value in isSameId. As an Integer it may be null, and a null id makes that check
     * return false.
     */
    private Integer goodsId;
    private Integer featuredTypeId;
    private Integer subjectId;
    private String source;
    private Integer cstoreCatId;
    private Integer adId;
    private Integer activityId;
    /**
     * Held as a mutable Date reference that the setter and getter pass through unchanged, so
     * changing that Date elsewhere also changes what this object reports. goodsEndTime, by
     * contrast, is kept as a String.
     */
    private Date startTime;
    private String sourceGoodsId;
    private String customGoodsUrl;
    private String title;
    private String priceMemo;
    private String pic;
    /**
     * All price fields here are Strings, not numbers, and nothing in this class parses them or
     * relates them to each other. Comparing them or doing arithmetic on them needs parsing by the
     * caller, which must handle null or non-numeric text.
     */
    private String finalPrice;
    private String savedPrice;
    private String sellingPrice;
    private String payPrice;
    private String couponPrice;
    private String hongbaoPrice;
    private String couponUrl;
    private String hongbaoTimeInfo;
    private String releaseTimeDesc;
    /**
     * Flags are Boolean wrappers, so each starts as null rather than false. Assigning a null flag
     * to a primitive boolean unboxes it and throws NullPointerException, so a test like
     * Boolean.TRUE.equals(x) is needed wherever a flag may be unset.
     */
    private Boolean over;
    private Boolean top;
    private Boolean priceUp;
    private Boolean favouriteSet;
    private Boolean passGoodsDetail;
    private Boolean plus;
    private Boolean tmall;//是否为tmall
    private String tkUrl;
    /**
     * Kept as two independent fields, a String and an Integer; setting one never changes the
     * other.
     */
    private String tbSellNum;
    private Integer tbSellNumForCal;
    private List<String> sellTags;
    private String brand;
    private Boolean off;
    private String position;
    private Boolean couponOver;
    private Boolean hongbaoOver;
    /**
     * The map and its lists are stored by reference: setSettings keeps the caller's map and
     * getSettings returns that same map. Edits made through either side are seen by the other, and
     * a null map is stored as null.
     */
    private Map<String, List<KVVO>> settings;
    private String type;
    private String subjectType;
    private String pddSearchId;
    private Boolean butie;
    /**
     * Separate from the single pic string; neither setter touches the other field.
     */
    private List<String> pics;
    private String enjoyPrice;
    private String openType;
    private List<KVVO> ourWords;
    private Boolean showSearchTip;
    private String goodsEndTime;
    /**
     * Stored as two Long values, and no method here divides them. A caller that forms the ratio
     * must guard against null values and a zero denominator, since long division by zero throws
     * ArithmeticException.
     */
    private Long numerator;
    private Long denominator;
    private String browseTip;
    private Integer level;
    /**
     * Both nested objects are held and returned as plain references, and their getters return null
     * until a setter has been called.
     */
    private WxeInfoVO wxeInfo;
    private ADVO advo;
    private String shareUrl;
    private String goodsInfoUrl;
    //店铺名称
    private String shopNick;
    private Boolean tljHongbao;



    public Boolean getTljHongbao() {
        return tljHongbao;
    }

    public void setTljHongbao(Boolean tljHongbao) {
        this.tljHongbao = tljHongbao;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getPddSearchId() {
        return pddSearchId;
    }

    public void setPddSearchId(String pddSearchId) {
        this.pddSearchId = pddSearchId;
    }

    public Integer getTbSellNumForCal() {
        return tbSellNumForCal;
    }

    public void setTbSellNumForCal(Integer tbSellNumForCal) {
        this.tbSellNumForCal = tbSellNumForCal;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShopNick() {
        return shopNick;
    }

    public void setShopNick(String shopNick) {
        this.shopNick = shopNick;
    }

    public Boolean getButie() {
        return butie;
    }

    public void setButie(Boolean butie) {
        this.butie = butie;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getEnjoyPrice() {
        return enjoyPrice;
    }

    public void setEnjoyPrice(String enjoyPrice) {
        this.enjoyPrice = enjoyPrice;
    }

    public List<KVVO> getOurWords() {
        return ourWords;
    }

    public void setOurWords(List<KVVO> ourWords) {
        this.ourWords = ourWords;
    }

    public Boolean getShowSearchTip() {
        return showSearchTip;
    }

    public void setShowSearchTip(Boolean showSearchTip) {
        this.showSearchTip = showSearchTip;
    }

    public String getGoodsEndTime() {
        return goodsEndTime;
    }

    public void setGoodsEndTime(String goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public Long getNumerator() {
        return numerator;
    }

    public void setNumerator(Long numerator) {
        this.numerator = numerator;
    }

    public Long getDenominator() {
        return denominator;
    }

    public void setDenominator(Long denominator) {
        this.denominator = denominator;
    }

    public String getBrowseTip() {
        return browseTip;
    }

    public void setBrowseTip(String browseTip) {
        this.browseTip = browseTip;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public WxeInfoVO getWxeInfo() {
        return wxeInfo;
    }

    public void setWxeInfo(WxeInfoVO wxeInfo) {
        this.wxeInfo = wxeInfo;
    }

    public Boolean getFavouriteSet() {
        return favouriteSet;
    }

    public void setFavouriteSet(Boolean favouriteSet) {
        this.favouriteSet = favouriteSet;
    }

    public Boolean getPassGoodsDetail() {
        return passGoodsDetail;
    }

    public void setPassGoodsDetail(Boolean passGoodsDetail) {
        this.passGoodsDetail = passGoodsDetail;
    }

    public Boolean getPlus() {
        return plus;
    }

    public void setPlus(Boolean plus) {
        this.plus = plus;
    }

    public String getGoodsInfoUrl() {
        return goodsInfoUrl;
    }

    public void setGoodsInfoUrl(String goodsInfoUrl) {
        this.goodsInfoUrl = goodsInfoUrl;
    }

    /**
     * Returns the same field as getPriceUp; both exist side by side, and only setPriceUp writes
     * it.
     */
    public Boolean isPriceUp() {
        return priceUp;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getFeaturedTypeId() {
        return featuredTypeId;
    }

    public void setFeaturedTypeId(Integer featuredTypeId) {
        this.featuredTypeId = featuredTypeId;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public Integer getCstoreCatId() {
        return cstoreCatId;
    }

    public void setCstoreCatId(Integer cstoreCatId) {
        this.cstoreCatId = cstoreCatId;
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

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Boolean isHongbaoOver() {
        return hongbaoOver;
    }

    public void setHongbaoOver(Boolean hongbaoOver) {
        this.hongbaoOver = hongbaoOver;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSourceGoodsId() {
        return sourceGoodsId;
    }

    public void setSourceGoodsId(String sourceGoodsId) {
        this.sourceGoodsId = sourceGoodsId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getCustomGoodsUrl() {
        return customGoodsUrl;
    }

    public void setCustomGoodsUrl(String customGoodsUrl) {
        this.customGoodsUrl = customGoodsUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceMemo() {
        return priceMemo;
    }

    public void setPriceMemo(String priceMemo) {
        this.priceMemo = priceMemo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getSavedPrice() {
        return savedPrice;
    }

    public void setSavedPrice(String savedPrice) {
        this.savedPrice = savedPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getHongbaoPrice() {
        return hongbaoPrice;
    }

    public void setHongbaoPrice(String hongbaoPrice) {
        this.hongbaoPrice = hongbaoPrice;
    }

    /**
     * Reads haveCoupon, which is declared near the end of the class; Java allows a method to use
     * an instance field declared below it.
     */
    public Boolean isHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(Boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public Boolean isHaveHongbao() {
        return haveHongbao;
    }

    public void setHaveHongbao(Boolean haveHongbao) {
        this.haveHongbao = haveHongbao;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getHongbaoTimeInfo() {
        return hongbaoTimeInfo;
    }

    public void setHongbaoTimeInfo(String hongbaoTimeInfo) {
        this.hongbaoTimeInfo = hongbaoTimeInfo;
    }

    public String getReleaseTimeDesc() {
        return releaseTimeDesc;
    }

    public void setReleaseTimeDesc(String releaseTimeDesc) {
        this.releaseTimeDesc = releaseTimeDesc;
    }

    public Boolean isOver() {
        return over;
    }

    public void setOver(Boolean over) {
        this.over = over;
    }

    public Boolean isTop() {
        return top;
    }

    public void setTop(Boolean top) {
        this.top = top;
    }

    public Boolean getPriceUp() {
        return priceUp;
    }

    public void setPriceUp(Boolean priceUp) {
        this.priceUp = priceUp;
    }

    public String getTkUrl() {
        return tkUrl;
    }

    public void setTkUrl(String tkUrl) {
        this.tkUrl = tkUrl;
    }

    public Boolean isTmall() {
        return tmall;
    }

    public void setTmall(Boolean tmall) {
        this.tmall = tmall;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getTbSellNum() {
        return tbSellNum;
    }

    public void setTbSellNum(String tbSellNum) {
        this.tbSellNum = tbSellNum;
    }

    public List<String> getSellTags() {
        return sellTags;
    }

    public void setSellTags(List<String> sellTags) {
        this.sellTags = sellTags;
    }

    public Boolean isOff() {
        return off;
    }

    public void setOff(Boolean off) {
        this.off = off;
    }

    public Boolean isCouponOver() {
        return couponOver;
    }

    public void setCouponOver(Boolean couponOver) {
        this.couponOver = couponOver;
    }

    public Map<String, List<KVVO>> getSettings() {
        return settings;
    }

    public void setSettings(Map<String, List<KVVO>> settings) {
        this.settings = settings;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ADVO getAdvo() {
        return advo;
    }

    public void setAdvo(ADVO advo) {
        this.advo = advo;
    }

    /**
     * Declared after the accessors that use them. For instance fields without initializers the
     * position has no effect, and both start as null.
     */
    private Boolean haveCoupon;
    private Boolean haveHongbao;
    /**
     * Public string constants that no method in this class reads, so nothing here limits type or
     * subjectType to these values. Compare against them with equals, since == on strings checks
     * identity.
     */
    public static final String TYPE_GOODS = "goods";
    public static final String TYPE_AD = "ad";
    public static final String TYPE_SUBJECT = "subjectAd";

    public static final String SUBJECT_TYPE_TOP_RANK = "app_show_type_top_rank";


    /**
     * Returns true only when the argument is non-null, this object's goodsId is non-null, and the
     * two ids are equal by value. Integer.equals is used instead of == because == compares Integer
     * references. For ids outside the small boxed cache, for example 1000 and 1000 boxed
     * separately, those references can differ even when the numbers match. A null id on this side
     * gives false even if the other id is also null, and a null id on the other side gives false
     * through equals(null).
     */
    public boolean isSameId(GoodsVO goodsVO) {
        return goodsVO != null && null != goodsId && goodsId.equals(goodsVO.getGoodsId());
    }
}
