/*
 * Serializable bean carrying three independent style strings, red, hlink and highlight; each
 * getter and setter stores and returns its value unchanged, null included, and the fields mirror
 * GoodsTopicStyleInfo exactly.
 */
package com.galdatec.zuimei.wenyifan.model;

import java.io.Serializable;

public class GoodsGlobalStyleInfo implements Serializable{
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
