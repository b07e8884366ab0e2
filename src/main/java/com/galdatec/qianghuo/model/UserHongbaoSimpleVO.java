/*
 * A red packet inside an order-recovery record: a title and an amount, with the amount kept as
 * text rather than as a number.
 */
package com.galdatec.qianghuo.model;

/**
 * 订单找回记录里的红包.
 */
public class UserHongbaoSimpleVO {

    private String title;
    private String amount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }
}
