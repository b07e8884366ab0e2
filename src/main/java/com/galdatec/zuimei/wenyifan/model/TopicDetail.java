/*
 * Groups one page of topic data: an int id and page, one Topic, a GoodsInfo list, a further Topic
 * list and a style value as text; accessors share references rather than copying.
 */
package com.galdatec.zuimei.wenyifan.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicDetail  implements Serializable{
    /**
     * Both ints default to 0 when never set, which readers cannot tell apart from an explicit
     * zero.
     */
    private int id;
    private Topic subject;
    private int page;
    private ArrayList<GoodsInfo> goodslist;
    private ArrayList<Topic> subjectList;
    /**
     * Kept as a String, not a GoodsGlobalStyleInfo object; turning it into structured style data
     * is left to the reader.
     */
    private String goodsGlobalTopicStyle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Topic getSubject() {
        return subject;
    }

    public void setSubject(Topic subject) {
        this.subject = subject;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ArrayList<GoodsInfo> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(ArrayList<GoodsInfo> goodslist) {
        this.goodslist = goodslist;
    }

    public ArrayList<Topic> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(ArrayList<Topic> subjectList) {
        this.subjectList = subjectList;
    }

    public String getGoodsGlobalTopicStyle() {
        return goodsGlobalTopicStyle;
    }

    public void setGoodsGlobalTopicStyle(String goodsGlobalTopicStyle) {
        this.goodsGlobalTopicStyle = goodsGlobalTopicStyle;
    }
}
