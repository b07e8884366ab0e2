/*
 * Groups the ad data of one page: a bcAd, a list of picture ads, json and screen ads, and an
 * ADTableVO table. Each field is stored by reference and stays null until its setter runs or a
 * parser fills it.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ads {
    private ADVO bcAd;
    /**
     * Gson reads and writes this list under the JSON key "listAd", so renaming the Java field does
     * not change the wire format.
     */
    @SerializedName("listAd")
    private List<ADVO> adPicList;
    private ADVO json;
    private ADVO screen;
    private ADTableVO table;

    public ADVO getBcAd() {
        return bcAd;
    }

    public void setBcAd(ADVO bcAd) {
        this.bcAd = bcAd;
    }

    public List<ADVO> getAdPicList() {
        return adPicList;
    }

    public void setAdPicList(List<ADVO> adPicList) {
        this.adPicList = adPicList;
    }

    public ADVO getJson() {
        return json;
    }

    public void setJson(ADVO json) {
        this.json = json;
    }

    public ADVO getScreen() {
        return screen;
    }

    public void setScreen(ADVO screen) {
        this.screen = screen;
    }

    public void setTable(ADTableVO table) {
        this.table = table;
    }

    public ADTableVO getTable() {
        return table;
    }
}
