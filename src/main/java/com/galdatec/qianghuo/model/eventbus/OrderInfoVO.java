/*
 * The code, status and price of one order, all held as text and all settable.
 */
package com.galdatec.qianghuo.model.eventbus;

/**
 * 淘宝订单的要点, read from the order list by taobao.PraseTBJson.
 */
public class OrderInfoVO {

    /**
     * PraseTBJson.parseOrder first sets this to the group key without an "order_" prefix. It then
     * overwrites it with each non-empty orderId field it meets, so the last such field wins.
     */
    private String orderCode;
    private String status;
    /**
     * Set from the first cell data that has actualFee, or else totalPrice; later cells do not
     * replace a price already found.
     */
    private String price;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
