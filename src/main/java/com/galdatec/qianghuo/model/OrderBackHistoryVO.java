/*
 * One order-recovery record: status, order code, goods count, picture, title, recovery time,
 * failure reason and the red packets the order produced. The status, order code and goods count
 * can be set; the rest is only read.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 订单找回记录.
 */
public class OrderBackHistoryVO {

    /**
     * Compare with STATUS_SUC.equals(status) rather than ==; this form returns false instead of
     * throwing when status is null.
     */
    public static final String STATUS_SUC = "success";
    public static final String STATUS_FAIL = "fail";

    /** STATUS_SUC, STATUS_FAIL, anything else is in progress */
    private String status;
    private String orderCode;
    /**
     * Integer, so a missing count stays null, and unboxing it into an int would throw.
     */
    private Integer goodsNum;
    private String goodsPic;
    private String goodsTitle;
    private String backTime;
    private String failReason;
    /**
     * Each entry carries only a title and an amount as text.
     */
    private List<UserHongbaoSimpleVO> hongbaoList;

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

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getBackTime() {
        return backTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public List<UserHongbaoSimpleVO> getHongbaoList() {
        return hongbaoList;
    }
}
