/*
 * Old featured page payload: a title, the main goods list, a top list of subjects and one first
 * hongbao goods item. Only the title has a setter; the lists and that item are filled only by
 * parsing.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 旧版精选页.
 */
public class FeaturedResult {

    private String title;
    private List<Goods> resultList;
    private List<Subject> topList;
    private Goods firstHongbaoGoods;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Goods> getResultList() {
        return resultList;
    }

    public List<Subject> getTopList() {
        return topList;
    }

    public Goods getFirstHongbaoGoods() {
        return firstHongbaoGoods;
    }
}
