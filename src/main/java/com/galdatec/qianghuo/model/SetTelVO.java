package com.galdatec.qianghuo.model;

/**
 * 换绑手机号结果. On success msg is the new number, otherwise the reason.
 */
public class SetTelVO {

    /**
     * Null is neither success nor failure; test with Boolean.TRUE.equals(status).
     */
    private Boolean status;
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
