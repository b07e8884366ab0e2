/*
 * Pairs a position string with an ADVO, both given to the only constructor. Setters can change
 * either value later, and no no-argument constructor exists.
 */
package com.galdatec.qianghuo.model.eventbus;

import com.galdatec.qianghuo.model.ADVO;

/**
 * 用于显示启动页广告位的数据
 */
public class ScreenAdVO {

    /** 启动页广告位置 */
    private String position;

    /** 启动页广告位数据 */
    private ADVO screenAd;

    public ScreenAdVO(String position, ADVO screenAd) {
        this.position = position;
        this.screenAd = screenAd;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public ADVO getScreenAd() {
        return screenAd;
    }

    public void setScreenAd(ADVO screenAd) {
        this.screenAd = screenAd;
    }
}
