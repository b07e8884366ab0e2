/*
 * Holds the single needWeShop flag as a boxed Boolean, which is null until set.
 */
package com.galdatec.qianghuo.model;

public class BaseConfigVO {
    private Boolean needWeShop;//是否需要WeShop

    public Boolean getNeedWeShop() {
        return needWeShop;
    }

    public void setNeedWeShop(Boolean needWeShop) {
        this.needWeShop = needWeShop;
    }
}
