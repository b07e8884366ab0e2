/*
 * Holds promotion text, several amounts kept as strings, a sysHongbaoId and a restrictNewUser
 * flag. It implements Serializable, so every field's type must stay serializable as well.
 */
package com.galdatec.qianghuo.model;

import java.io.Serializable;

public class WxeInfoVO implements Serializable {

    /** 活动文案 */
    private String promotionContent;

    /** 微信分享新人扫码间接金额 */
    private String newUserHandPrice;

    /** 系统红包金额 */
    private String sysHongbaoAmount;

    /** 系统红包id */
    private Integer sysHongbaoId;

    /** 佣金金额 */
    private String commissionAmount;

    private Boolean restrictNewUser;

    /**
     * Returns a primitive boolean by unboxing the Boolean field, so restrictNewUser must be set
     * before this is called.
     */
    public boolean isRestrictNewUser() {
        return restrictNewUser;
    }

    public void setRestrictNewUser(Boolean restrictNewUser) {
        this.restrictNewUser = restrictNewUser;
    }

    public void setSysHongbaoId(Integer sysHongbaoId) {
        this.sysHongbaoId = sysHongbaoId;
    }

    /**
     * Unboxes the stored Integer to int, so the setter must run first; the setter takes an Integer
     * while this returns an int.
     */
    public int getSysHongbaoId() {
        return sysHongbaoId;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public void setPromotionContent(String promotionContent) {
        this.promotionContent = promotionContent;
    }

    public String getNewUserHandPrice() {
        return newUserHandPrice;
    }

    public void setNewUserHandPrice(String newUserHandPrice) {
        this.newUserHandPrice = newUserHandPrice;
    }

    public String getSysHongbaoAmount() {
        return sysHongbaoAmount;
    }

    public void setSysHongbaoAmount(String sysHongbaoAmount) {
        this.sysHongbaoAmount = sysHongbaoAmount;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }
}
