/*
 * Holds a result with a message, a status flag and two Integer limits, monthLimit and yearLimit.
 * All four are boxed and null until set, so unboxing an unset limit or status throws
 * NullPointerException.
 */
package com.galdatec.qianghuo.model;

public class CurrentTelVO {
    private String msg;
    private Integer monthLimit;
    private Integer yearLimit;
    private Boolean status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getMonthLimit() {
        return monthLimit;
    }

    public void setMonthLimit(Integer monthLimit) {
        this.monthLimit = monthLimit;
    }

    public Integer getYearLimit() {
        return yearLimit;
    }

    public void setYearLimit(Integer yearLimit) {
        this.yearLimit = yearLimit;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
