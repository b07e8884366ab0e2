/*
 * Groups one GoodsVO with its list of HongbaoVO entries and a raw, untyped ext Map; entries read
 * from ext are Objects that callers must cast, and every field may be null.
 */
package com.galdatec.qianghuo.model;

import java.util.List;
import java.util.Map;

public class GoodsDetailVO {
    private GoodsVO goods;
    private List<HongbaoVO> hongbaoList;
    private Map ext;


    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }

    public GoodsVO getGoods() {
        return goods;
    }

    public void setGoods(GoodsVO goods) {
        this.goods = goods;
    }

    public List<HongbaoVO> getHongbaoList() {
        return hongbaoList;
    }

    public void setHongbaoList(List<HongbaoVO> hongbaoList) {
        this.hongbaoList = hongbaoList;
    }
}
