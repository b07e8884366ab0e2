/*
 * Holds a coupon image and its link; only the url has a setter.
 */
package com.galdatec.qianghuo.model;

/**
 * 旧版专题里的优惠券图片.
 */
public class Coupon {

    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
