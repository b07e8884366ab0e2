package com.galdatec.qianghuo.model;

/**
 * 搜索结果页的推荐词.
 */
public class SearchTagVO {

    private String content;
    /**
     * Null when absent; unboxing null throws.
     */
    private Boolean hot;
    /** when set, a tap opens this link instead of searching */
    private String tkUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getHot() {
        return hot;
    }

    public String getTkUrl() {
        return tkUrl;
    }

    /**
     * Setting null or empty makes a tap fall back to searching content.
     */
    public void setTkUrl(String tkUrl) {
        this.tkUrl = tkUrl;
    }
}
