/*
 * Serializable bean with three style strings, red, hlink and highlight, used as the typed
 * goodsTopicStyle of GoodsInfo; accessors store and return values unchanged, with no validation or
 * defaults.
 */
package com.galdatec.zuimei.wenyifan.model;

import java.io.Serializable;

public class GoodsTopicStyleInfo implements Serializable{
    private String red;
    private String hlink;
    private String highlight;

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getHlink() {
        return hlink;
    }

    public void setHlink(String hlink) {
        this.hlink = hlink;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
