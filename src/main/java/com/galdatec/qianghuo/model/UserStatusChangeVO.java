package com.galdatec.qianghuo.model;

/**
 * 用户状态变化 (red dots and badges).
 */
public class UserStatusChangeVO {

    private String type;
    /** a number, or "red" for a plain dot */
    private String badge;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Rule out null and "red" before parsing as a number.
     */
    public String getBadge() {
        return badge;
    }
}
