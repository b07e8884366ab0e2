/*
 * Holds configuration text for web page handling: three script strings and a wait time, all kept
 * as raw Strings and set or read through plain accessors with no checks.
 */
package com.galdatec.zuimei.wenyifan.model;

import java.io.Serializable;

/**
 * 应用配置信息
 */
public class TaobaoConfigInfo implements Serializable {

    //淘宝类型商品webview顶部APP广告位,用自己的js隐藏掉
    private String hideAppNoticeScript;

    //淘宝商品详情页
    private String goodsTaobaoScript;

    //淘宝客商品详情页
    private String goodsTbkScript;

    public String getGoodsTbkScript() {
        return goodsTbkScript;
    }

    public void setGoodsTbkScript(String goodsTbkScript) {
        this.goodsTbkScript = goodsTbkScript;
    }

    //页面加载完成时间间隔
    private String waitTime;

    /**
     * waitTime is text, so a caller must parse it into a number before using it as a delay and
     * must handle null or non-numeric values itself.
     */
    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getHideAppNoticeScript() {
        return hideAppNoticeScript;
    }

    public void setHideAppNoticeScript(String hideAppNoticeScript) {
        this.hideAppNoticeScript = hideAppNoticeScript;
    }

    public String getGoodsTaobaoScript() {
        return goodsTaobaoScript;
    }

    public void setGoodsTaobaoScript(String goodsTaobaoScript) {
        this.goodsTaobaoScript = goodsTaobaoScript;
    }
}
