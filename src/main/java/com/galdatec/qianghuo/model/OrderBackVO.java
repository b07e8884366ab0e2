/*
 * Holds one order record for display: order codes, status, goods name, links and pictures, price
 * and time values as strings, counts and ids as primitives, and a list of UserHongbaoVO. Accessors
 * only return or assign fields. The Gson SerializedName annotation maps the JSON key "new", a
 * reserved word in Java, onto the field newX, so Gson reads and writes that key under its JSON
 * name.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderBackVO {
    /**
     * A String total kept apart from userHongbaoVOList; nothing here sums the list, so the two
     * change only when each is set on its own.
     */
    private String hbTotalAmount;
    private String displayPrice;
    private String handPrice;
    /**
     * All timestamps here are strings; no method parses or orders them.
     */
    private String orderSubmitDate;
    /**
     * int and boolean fields cannot be null. A new instance starts with 0 or false, so an unset
     * value looks the same as a real 0 or false.
     */
    private int purchaseQuantity;
    private String orderStatusCode;
    private String goodsPicUrl;
    private String orderCode;
    private String couponPrice;
    private boolean returnGoods;
    private String orderPayTime;
    private int subjectId;
    private String successOrderTime;
    private String goodsUrl;
    private String openType;
    private int orderDetailId;
    private String orderRefundTime;
    /**
     * Stored and returned by reference with no copy, and null until set.
     */
    private List<UserHongbaoVO> userHongbaoVOList;
    private String orderStatus;
    private int goodsId;
    private String backTime;
    private String goodsName;

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public String getHbTotalAmount() {
        return hbTotalAmount;
    }

    public void setHbTotalAmount(String hbTotalAmount) {
        this.hbTotalAmount = hbTotalAmount;
    }

    /**
     * The is-prefix on a primitive boolean follows the JavaBeans getter form and gives bean tools
     * the property name newX, while Gson uses the field and its annotation.
     */
    public boolean isNewX() {
        return newX;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }

    /**
     * new is a Java keyword and cannot name a field, so the field is newX and SerializedName tells
     * Gson to use "new" as the JSON key in both directions. Changing the annotation value would
     * stop that key from filling this field.
     */
    @SerializedName("new")
    private boolean newX;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderRefundTime() {
        return orderRefundTime;
    }

    public void setOrderRefundTime(String orderRefundTime) {
        this.orderRefundTime = orderRefundTime;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getSuccessOrderTime() {
        return successOrderTime;
    }

    public void setSuccessOrderTime(String successOrderTime) {
        this.successOrderTime = successOrderTime;
    }

    public boolean isReturnGoods() {
        return returnGoods;
    }

    public void setReturnGoods(boolean returnGoods) {
        this.returnGoods = returnGoods;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(String handPrice) {
        this.handPrice = handPrice;
    }

    public String getOrderSubmitDate() {
        return orderSubmitDate;
    }

    public void setOrderSubmitDate(String orderSubmitDate) {
        this.orderSubmitDate = orderSubmitDate;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public List<UserHongbaoVO> getUserHongbaoVOList() {
        return userHongbaoVOList;
    }

    public void setUserHongbaoVOList(List<UserHongbaoVO> userHongbaoVOList) {
        this.userHongbaoVOList = userHongbaoVOList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
