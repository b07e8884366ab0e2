/*
 * Wraps one ADVO given at construction. The setter can replace it later, and no no-argument
 * constructor exists.
 */
package com.galdatec.qianghuo.model.eventbus;

import com.galdatec.qianghuo.model.ADVO;

/**
 * 用于显示右下角广告位的数据
 */
public class EdgeAdVO {
    /** 右下角广告位数据 */
    private ADVO edgeAd;

    public EdgeAdVO(ADVO edgeAd) {
        this.edgeAd = edgeAd;
    }

    public ADVO getEdgeAd() {
        return edgeAd;
    }

    public void setEdgeAd(ADVO edgeAd) {
        this.edgeAd = edgeAd;
    }
}
