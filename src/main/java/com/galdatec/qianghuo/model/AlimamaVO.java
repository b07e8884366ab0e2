/*
 * Carries two strings, alimamaId and appKey, through plain getters and setters; nothing checks
 * them, so either can be null when read.
 */
package com.galdatec.qianghuo.model;

public class AlimamaVO {
    private String alimamaId;
    private String appKey;

    public String getAlimamaId() {
        return alimamaId;
    }

    public void setAlimamaId(String alimamaId) {
        this.alimamaId = alimamaId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
