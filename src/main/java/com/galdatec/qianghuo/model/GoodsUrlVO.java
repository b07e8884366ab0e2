/*
 * Holds the links for one goods item, couponUrl, tkUrl and tljUrl, plus the jumpCovert flag. All
 * four are stored as given, and the boxed flag is null until set, so a missing value differs from
 * false.
 */
package com.galdatec.qianghuo.model;

public class GoodsUrlVO {
    private String couponUrl;
    private String tkUrl;
    private Boolean jumpCovert;
    private String tljUrl;

    public String getTljUrl() {
        return tljUrl;
    }

    public void setTljUrl(String tljUrl) {
        this.tljUrl = tljUrl;
    }

    public Boolean getJumpCovert() {
        return jumpCovert;
    }

    public void setJumpCovert(Boolean jumpCovert) {
        this.jumpCovert = jumpCovert;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getTkUrl() {
        return tkUrl;
    }

    public void setTkUrl(String tkUrl) {
        this.tkUrl = tkUrl;
    }
}
