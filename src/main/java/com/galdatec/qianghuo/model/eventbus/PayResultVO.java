/*
 * Holds order strings for success and failure, a goodsId and a payResult flag; no method derives
 * one value from another.
 */
package com.galdatec.qianghuo.model.eventbus;

/**
 * 用于发送支付结果的VO
 */
public class PayResultVO {

    private String successOrders;

    private String failOrders;

    private String goodsId;

    /**
     * Primitive boolean, so it reads false until set, while the order strings stay null instead.
     */
    private boolean payResult;

    public String getSuccessOrders() {
        return successOrders;
    }

    public void setSuccessOrders(String successOrders) {
        this.successOrders = successOrders;
    }

    public String getFailOrders() {
        return failOrders;
    }

    public void setFailOrders(String failOrders) {
        this.failOrders = failOrders;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isPayResult() {
        return payResult;
    }

    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }
}
