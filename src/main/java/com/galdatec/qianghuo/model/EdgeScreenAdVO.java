/*
 * Pairs two ADVO ads, a screen ad and an edge ad, each null until set.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

public class EdgeScreenAdVO {
    private ADVO screen;
    /**
     * Gson reads and writes this field under the key "screen_edge", while screen keeps its own
     * name.
     */
    @SerializedName("screen_edge")
    private ADVO edgeAd;

    public ADVO getEdgeAd() {
        return edgeAd;
    }

    public void setEdgeAd(ADVO edgeAd) {
        this.edgeAd = edgeAd;
    }

    public ADVO getScreen() {
        return screen;
    }

    public void setScreen(ADVO screen) {
        this.screen = screen;
    }
}
