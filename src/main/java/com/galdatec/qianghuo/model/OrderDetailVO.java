/*
 * Holds the detail of one order for display: submit time, status text and status code, goods name,
 * picture and link, quantity, order code, three price strings, a source, a list of UserHongbaoVO
 * and a nested OrderServiceVO. Values go in and out only through plain accessors, with no checks
 * or derived values. Every reference field is null until it is set, and the one primitive flag
 * starts false.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class OrderDetailVO {

    /**
     * 订单详情id
     */
    private Integer orderDetailId;

    /**
     * 提交时间
     */
    private String orderSubmitDate;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 商品名
     */
    private String goodsName;

    /**
     * 购买数量
     */
    private Integer purchaseQuantity;

    /**
     * 商品图片
     */
    private String goodsPicUrl;

    /**
     * 订单号
     */
    private String orderCode;

    private String goodsUrl;

    /**
     * Primitive boolean, so it reads false when it was never set. The wrapper fields of this class
     * stay null in that case.
     */
    private boolean isReturnGoods;

    /**
     * Kept next to orderStatus but set separately. Nothing here keeps the code and the text in
     * step, so updating one leaves the other as it was.
     */
    private String orderStatusCode;

    /**
     * The three price fields hold whatever text was set. Summing or comparing them means parsing
     * first, and a null or non-numeric value fails at that point.
     */
    private String displayPrice;

    private String couponPrice;

    private String handPrice;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through this object.
     */
    private List<UserHongbaoVO> userHongbaoVOList;

    /**
     * The after-sales record for this order. It is null when none was set, so callers check it
     * before reading its fields.
     */
    private OrderServiceVO orderService;

    /**
     * 订单来源
     */
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public OrderServiceVO getOrderService() {
        return orderService;
    }

    public void setOrderService(OrderServiceVO orderService) {
        this.orderService = orderService;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    /**
     * Because the getter is named isReturnGoods, bean-style tools see the property as returnGoods,
     * while the field itself is named isReturnGoods.
     */
    public boolean isReturnGoods() {
        return isReturnGoods;
    }

    public void setReturnGoods(boolean returnGoods) {
        isReturnGoods = returnGoods;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(String handPrice) {
        this.handPrice = handPrice;
    }

    public Integer getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(Integer orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderSubmitDate() {
        return orderSubmitDate;
    }

    public void setOrderSubmitDate(String orderSubmitDate) {
        this.orderSubmitDate = orderSubmitDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(Integer purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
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

    public List<UserHongbaoVO> getUserHongbaoVOList() {
        return userHongbaoVOList;
    }

    public void setUserHongbaoVOList(List<UserHongbaoVO> userHongbaoVOList) {
        this.userHongbaoVOList = userHongbaoVOList;
    }
}
