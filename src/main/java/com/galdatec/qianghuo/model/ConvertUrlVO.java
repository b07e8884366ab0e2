/*
 * Carries two URLs for one goods item, a couponUrl and a sourceGoodsUrl.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

public class ConvertUrlVO {
    private String couponUrl;
    /**
     * Gson maps this field to the JSON key "tkUrl", so the Java name can change without altering
     * the format.
     */
    @SerializedName("tkUrl")
    private String sourceGoodsUrl;

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getSourceGoodsUrl() {
        return sourceGoodsUrl;
    }

    public void setSourceGoodsUrl(String sourceGoodsUrl) {
        this.sourceGoodsUrl = sourceGoodsUrl;
    }
}
