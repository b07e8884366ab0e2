/*
 * Holds a list of WebRateVO plus two Integer indices. Nothing here checks either index against the
 * list or its entries, so a reader must check the bounds itself.
 */
package com.galdatec.qianghuo.model.eventbus;

import com.galdatec.qianghuo.model.WebRateVO;

import java.util.List;

public class WebRateEventVO {

    /** 所在的评论列表index */
    private Integer commentIndex;

    /** 所在的评论中的图片index */
    private Integer picIndex;

    /** 传过来的评论数据 */
    private List<WebRateVO> rateList;

    public Integer getPicIndex() {
        return picIndex;
    }

    public void setPicIndex(Integer picIndex) {
        this.picIndex = picIndex;
    }

    public Integer getCommentIndex() {
        return commentIndex;
    }

    public void setCommentIndex(Integer commentIndex) {
        this.commentIndex = commentIndex;
    }

    public List<WebRateVO> getRateList() {
        return rateList;
    }

    public void setRateList(List<WebRateVO> rateList) {
        this.rateList = rateList;
    }
}
