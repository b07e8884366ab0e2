/*
 * One product review taken from web page JSON: the reviewer name, the review text and a list of
 * picture strings. The name and text can be set; the pictures are only read.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 商品评价, parsed from the JSON a web page hands to viewRateBigPic.
 */
public class WebRateVO {

    private String userName;
    private String content;
    private List<String> pics;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPics() {
        return pics;
    }
}
