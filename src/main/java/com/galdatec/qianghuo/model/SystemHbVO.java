/*
 * Maps a JSON object onto fields with Gson. Six fields take their values from keys sharing the
 * maxUserSystemHongbao prefix, named by @SerializedName, while granted and invalid use keys equal
 * to their own names. The accessors only copy values in and out.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

public class SystemHbVO {

    /**
     * This field has no annotation, so Gson reads it from a key spelled exactly granted, and
     * renaming the field changes the key it binds to.
     */
    private Integer granted;

    private Boolean invalid;

    /**
     * The annotation, not the field name, fixes the JSON key, so this field can be renamed without
     * breaking parsing.
     */
    @SerializedName("maxUserSystemHongbaoBeginTime")
    private String beginTime;

    @SerializedName("maxUserSystemHongbaoTitle")
    private String title;

    @SerializedName("maxUserSystemHongbaoMinGoodsPrice")
    private String minGoodsPrice;

    @SerializedName("maxUserSystemHongbaoDesc")
    private String desc;

    @SerializedName("maxUserSystemHongbaoExclusive")
    private String exclusive;

    @SerializedName("maxUserSystemHongbaoEndTime")
    private String endTime;

    /**
     * Parsed as a Float, unlike the price and time values beside it, which stay text with no
     * parsing done here.
     */
    @SerializedName("maxUserSystemHongbaoAmount")
    private Float amount;

    @SerializedName("maxUserSystemHongbaoLeftDays")
    private Integer leftDays;

    public Integer getGranted() {
        return granted;
    }

    public void setGranted(Integer granted) {
        this.granted = granted;
    }

    public Boolean getInvalid() {
        return invalid;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMinGoodsPrice() {
        return minGoodsPrice;
    }

    public void setMinGoodsPrice(String minGoodsPrice) {
        this.minGoodsPrice = minGoodsPrice;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExclusive() {
        return exclusive;
    }

    public void setExclusive(String exclusive) {
        this.exclusive = exclusive;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Integer getLeftDays() {
        return leftDays;
    }

    public void setLeftDays(Integer leftDays) {
        this.leftDays = leftDays;
    }
}
