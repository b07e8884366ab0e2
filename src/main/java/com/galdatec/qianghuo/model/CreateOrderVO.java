/*
 * Bean of text fields for the order receipt page. Every value is a String, the amounts and ids
 * included, so callers convert before any arithmetic. Every field has both a getter and a setter
 * except notification.
 */
package com.galdatec.qianghuo.model;

/**
 * 订单回执页参数, sent as JSON in the "data" URL parameter of the receipt page.
 */
public class CreateOrderVO {

    /**
     * Has only a setter, unlike every other field here, so no code in this class reads it back.
     */
    private String notification;
    private String status;
    private String orderCode;
    /** "1" or "0" */
    private String loginStatus;
    /**
     * Text rather than a number, as are goodsId, subjectId and hongbaoPrice, so it is passed on
     * exactly as it was set.
     */
    private String price;
    private String goodsId;
    private String subjectId;
    private String shareUrl;
    /**
     * A separate amount from price, with both fields set independently.
     */
    private String hongbaoPrice;
    private String type;

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getHongbaoPrice() {
        return hongbaoPrice;
    }

    public void setHongbaoPrice(String hongbaoPrice) {
        this.hongbaoPrice = hongbaoPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
