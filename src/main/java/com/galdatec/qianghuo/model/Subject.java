/*
 * An older topic entry with a numeric id, a type code, a title, a picture, a description, an
 * untyped config map and a coupon list. The type, title and config have setters.
 */
package com.galdatec.qianghuo.model;

import java.util.List;
import java.util.Map;

/**
 * 旧版专题.
 */
public class Subject {

    /**
     * A primitive int, so an absent id reads as 0, never null.
     */
    private int subjectid;
    /** "2" topic, "8" web link, "9" sub-topics, "10" goods */
    private String type;
    private String title;
    private String pic;
    private String desc;
    /** untyped; "goodid" and "weburl" are read */
    private Map config;
    private List<Coupon> coupons;

    public int getSubjectid() {
        return subjectid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A raw Map returns its values as Object, so callers cast them, e.g. (String)
     * config.get("weburl"), which throws ClassCastException if the stored value is not a String.
     */
    public Map getConfig() {
        return config;
    }

    public void setConfig(Map config) {
        this.config = config;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }
}
