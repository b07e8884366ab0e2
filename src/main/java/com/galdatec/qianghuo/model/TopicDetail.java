/*
 * Older topic detail: one Subject together with its list of Goods, both only readable.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 旧版专题详情.
 */
public class TopicDetail {

    private Subject subject;
    private List<Goods> goodslist;

    public Subject getSubject() {
        return subject;
    }

    public List<Goods> getGoodslist() {
        return goodslist;
    }
}
