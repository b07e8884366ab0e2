/*
 * Holds one search response: a result count, two GoodsVO lists (coupon goods and general search
 * goods), suggestion strings and a flag for adding a page. Each field is set and read as given,
 * with no checks between them.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class SearchResultVO {

    /**
     * 搜索到宝贝数量
     */
    private Integer searchNum;

    /**
     * 支持淘宝优惠券商品列表
     */
    private List<GoodsVO> couponGoodsList;

    /**
     * 搜索商品列表
     */
    private List<GoodsVO> searchGoodsList;

    /**
     * 联想词数组
     */
    private List<String> suggestList;

    /**
     * 是否增加翻页标识
     */
    private Boolean addPage;

    /**
     * Boolean wrapper. It is null when never set, and unboxing it into a boolean throws
     * NullPointerException.
     */
    public Boolean getAddPage() {
        return addPage;
    }

    public void setAddPage(Boolean addPage) {
        this.addPage = addPage;
    }

    public List<String> getSuggestList() {
        return suggestList;
    }

    public void setSuggestList(List<String> suggestList) {
        this.suggestList = suggestList;
    }

    public List<GoodsVO> getCouponGoodsList() {
        return couponGoodsList;
    }

    public void setCouponGoodsList(List<GoodsVO> couponGoodsList) {
        this.couponGoodsList = couponGoodsList;
    }

    /**
     * The setters store list references without copying, so callers share them with this object.
     */
    public List<GoodsVO> getSearchGoodsList() {
        return searchGoodsList;
    }

    public void setSearchGoodsList(List<GoodsVO> searchGoodsList) {
        this.searchGoodsList = searchGoodsList;
    }

    /**
     * searchNum is set on its own, so it need not equal the size of either goods list.
     */
    public Integer getSearchNum() {
        return searchNum;
    }

    public void setSearchNum(Integer searchNum) {
        this.searchNum = searchNum;
    }
}
