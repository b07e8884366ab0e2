/*
 * Wraps one GoodsVO reference so the goods object can be passed around as a single value.
 */
package com.galdatec.qianghuo.model.eventbus;

import com.galdatec.qianghuo.model.GoodsVO;

public class BuyGoodsVO {

    /** 商品详情对象信息 */
    private GoodsVO goods;

    public GoodsVO getGoods() {
        return goods;
    }

    public void setGoods(GoodsVO goods) {
        this.goods = goods;
    }
}
