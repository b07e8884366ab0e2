/*
 * Carries a type string and a jumpTimeSpace flag, with three constants for the type values named
 * in the comments.
 */
package com.galdatec.qianghuo.model.eventbus;

public class GetTbInfoVO {

    /** 淘宝购物车 */
    public static final String TYPE_SHOP_CAR = "shopCar";

    /** 淘宝订单 */
    public static final String TYPE_ORDER = "order";

    /** 淘宝收藏 */
    public static final String TYPE_COLLECT = "collectGoods";

    /** 淘宝购物车、订单、收藏标识 */
    private String type;

    /** 是否返回时跳转入 */
    private Boolean jumpTimeSpace;

    public Boolean getJumpTimeSpace() {
        return jumpTimeSpace;
    }

    public void setJumpTimeSpace(Boolean jumpTimeSpace) {
        this.jumpTimeSpace = jumpTimeSpace;
    }

    /**
     * Returns type exactly as set; nothing checks it against the three constants.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
