/*
 * Describes the after-sales service state attached to an order: a type string, flags for whether
 * it can be applied for, was applied and is shown, the apply id, an allowance amount, a
 * description and an overall status. The flags are Boolean wrappers, so each has three states, and
 * unboxing a null one in a condition throws NullPointerException.
 */
package com.galdatec.qianghuo.model;

public class OrderServiceVO {

    /**
     * The two type constants are plain strings, so serviceType is compared against them with
     * equals, not ==.
     */
    public static final String TYPE_FXM = "fxm";

    public static final String TYPE_FXT = "fxt";

    /**
     * 服务类型
     */
    private String serviceType;

    /**
     * 是否可以申请售后
     */
    private Boolean canApply;

    /**
     * 申请的id
     */
    private Integer applyId;

    /**
     * 是否已经申请售后
     */
    private Boolean applied;

    /**
     * 是否展示
     */
    private Boolean canShow;

    /**
     * 补贴金额
     */
    private String allowance;

    /**
     * 描述
     */
    private String desc;

    /**
     * 大状态
     */
    private String status;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Returns the wrapper as stored. A caller that needs a yes/no answer can use
     * Boolean.TRUE.equals(getCanApply()), which treats null as false.
     */
    public Boolean getCanApply() {
        return canApply;
    }

    public void setCanApply(Boolean canApply) {
        this.canApply = canApply;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public Boolean getApplied() {
        return applied;
    }

    public void setApplied(Boolean applied) {
        this.applied = applied;
    }

    public Boolean getCanShow() {
        return canShow;
    }

    public void setCanShow(Boolean canShow) {
        this.canShow = canShow;
    }

    /**
     * The allowance is text, not a number, so any calculation parses it first.
     */
    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
