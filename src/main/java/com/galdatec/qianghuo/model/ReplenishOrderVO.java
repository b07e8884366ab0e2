/*
 * Holds one replenish request tied to an order: its own id, the order detail id and code, the
 * goods name, the applying uid, a numeric status with its remark, an audit time, a failure reason
 * and a list of UserHongbaoSimpleVO. Data passes through plain getters and setters with no
 * validation, and nothing is derived from other fields.
 */
package com.galdatec.qianghuo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable. Java serialization of an instance therefore succeeds only if the
 * hongbaoList object and every element in it are serializable too.
 */
public class ReplenishOrderVO implements Serializable {

    /**
     * Id of this record itself, separate from orderDetailId, which points at the order it
     * concerns.
     */
    private Integer replenishOrderId;

    /**
     * 订单详情id
     */
    private Integer orderDetailId;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 审核时间
     */
    private String auditTime;

    /**
     * 商品名
     */
    private String goodsName;

    /**
     * 申请用户
     */
    private String uid;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态描述
     */
    private String statusRemark;

    /**
     * 审核失败原因
     */
    private String failReason;

    /**
     * 红包列表
     */
    private List<UserHongbaoSimpleVO> hongbaoList;

    public Integer getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(Integer orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * The audit time is kept as a string, so sorting or comparing times depends on the text format
     * that was set.
     */
    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public Integer getReplenishOrderId() {
        return replenishOrderId;
    }

    public void setReplenishOrderId(Integer replenishOrderId) {
        this.replenishOrderId = replenishOrderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * status is an Integer code and statusRemark holds its text. Setting one does not change the
     * other, so both are set together.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public List<UserHongbaoSimpleVO> getHongbaoList() {
        return hongbaoList;
    }

    public void setHongbaoList(List<UserHongbaoSimpleVO> hongbaoList) {
        this.hongbaoList = hongbaoList;
    }

    /**
     * failReason is stored independently of status, so a value here does not by itself mean the
     * audit failed.
     */
    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
