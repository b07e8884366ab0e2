/*
 * Carries search settings: a list of SearchTagVO keywords with a flag for showing them, a hint
 * string, a regex string and a result-list type. Gson maps JSON keys to fields by field name,
 * except searchResultListType, whose key comes from its annotation.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchConfigVO {

    /**
     * 磺吧关键字
     */
    private List<SearchTagVO> ourSearchList;

    /**
     * 搜索提示
     */
    private String hintStr;

    /**
     * 是否显示磺吧
     */
    private Boolean showOurSearch;

    /**
     * The regex is kept as raw text and is not compiled or checked here. A bad pattern only fails
     * where it gets compiled.
     */
    private String tklRegex;

    /**
     * With this annotation Gson reads and writes the snake_case key. The Java field can be renamed
     * freely, but the annotation string must match the JSON.
     */
    @SerializedName("search_result_list_type")
    private String searchResultListType;

    public String getSearchResultListType() {
        return searchResultListType;
    }

    public void setSearchResultListType(String searchResultListType) {
        this.searchResultListType = searchResultListType;
    }

    public String getTklRegex() {
        return tklRegex;
    }

    public void setTklRegex(String tklRegex) {
        this.tklRegex = tklRegex;
    }

    /**
     * Boolean wrapper that stays null when the key is absent, so test it with Boolean.TRUE.equals
     * rather than by unboxing.
     */
    public Boolean getShowOurSearch() {
        return showOurSearch;
    }

    public void setShowOurSearch(Boolean showOurSearch) {
        this.showOurSearch = showOurSearch;
    }

    public List<SearchTagVO> getOurSearchList() {
        return ourSearchList;
    }

    public void setOurSearchList(List<SearchTagVO> ourSearchList) {
        this.ourSearchList = ourSearchList;
    }

    public String getHintStr() {
        return hintStr;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }

}
