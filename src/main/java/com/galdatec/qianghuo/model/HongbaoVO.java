/*
 * Holds one hongbao entry as a plain bean. It keeps an id, amount and minimum goods price as
 * strings, begin and end times and descriptions as strings, counts such as total, takeNumber and
 * userTakeNumber, and flags. Accessors only return or assign their field. Unlike GoodsVO it does
 * not implement Serializable, so Java object serialization of an instance throws
 * NotSerializableException.
 */
package com.galdatec.qianghuo.model;

public class HongbaoVO {
    private Integer id;
    private Boolean over;
    private String amount;
    private String hongbaoType;
    private String title;
    /**
     * Times are plain strings; nothing here parses them or checks that beginTime comes before
     * endTime.
     */
    private String endTime;
    private String beginTime;
    private String desc;
    private String limitTimeDesc;
    private String hongbaoScope;
    /**
     * Kept as a String like amount; nothing here parses it, so any numeric use needs parsing by
     * the caller.
     */
    private String minGoodsPrice;
    private Integer targetId;
    private Boolean exclusive;
    private String pic;
    private Integer takeNumber;

    public Boolean getOver() {
        return over;
    }

    public void setOver(Boolean over) {
        this.over = over;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    /**
     * userTakeNumber is declared below this accessor and is a separate field from takeNumber;
     * setting either leaves the other unchanged.
     */
    public Integer getUserTakeNumber() {
        return userTakeNumber;
    }

    public void setUserTakeNumber(Integer userTakeNumber) {
        this.userTakeNumber = userTakeNumber;
    }

    private Integer userTakeNumber;

    public String getMinGoodsPrice() {
        return minGoodsPrice;
    }

    public void setMinGoodsPrice(String minGoodsPrice) {
        this.minGoodsPrice = minGoodsPrice;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * total is declared after its accessors, which Java allows. Each Integer field here is null
     * until set, so unboxing one to int without a check can throw NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    private Integer total;
    private String customGoodsUrl;

    public String getCustomGoodsUrl() {
        return customGoodsUrl;
    }

    public void setCustomGoodsUrl(String customGoodsUrl) {
        this.customGoodsUrl = customGoodsUrl;
    }

    public Integer getTakeNumber() {
        return takeNumber;
    }

    public void setTakeNumber(Integer takeNumber) {
        this.takeNumber = takeNumber;
    }

    public Boolean getExclusive() {
        return exclusive;
    }

    public void setExclusive(Boolean exclusive) {
        this.exclusive = exclusive;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHongbaoScope() {
        return hongbaoScope;
    }

    public void setHongbaoScope(String hongbaoScope) {
        this.hongbaoScope = hongbaoScope;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHongbaoType() {
        return hongbaoType;
    }

    public void setHongbaoType(String hongbaoType) {
        this.hongbaoType = hongbaoType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLimitTimeDesc() {
        return limitTimeDesc;
    }

    public void setLimitTimeDesc(String limitTimeDesc) {
        this.limitTimeDesc = limitTimeDesc;
    }
}
