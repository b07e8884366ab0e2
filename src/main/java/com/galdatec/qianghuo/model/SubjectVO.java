/*
 * Holds one subject's display data as plain fields, each with a getter and setter. No method
 * computes or checks anything, so every value reads back exactly as it was set. Every field is an
 * object type, so each stays null until it is assigned. TYPE_BC is the only subjectType value this
 * class names in code.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class SubjectVO {

    /** 不包邮 */
    public static final String TYPE_BC = "bc";

    /** 主题类型：promotion：活动专题  normal：普通专题  bc：不包邮（static） */
    private String subjectType;

    /**
     * Boolean object, so it has three states: true, false, or null when never set.
     */
    private Boolean bcLast;

    /**
     * Kept as text; no parsing or range check happens here.
     */
    private String bcPeriod;

    /** 不包邮分期期数是否是最后一期 */
    private Boolean bcLastPeriod;

    /** 专题作者 */
    private EditorVO editor;

    /** 封面图 */
    private String pic;

    /** 实拍图 */
    private List<String> goodsPics;

    private String dateTimeInfo;

    private String uri;

    /**
     * Stored apart from uri; nothing in this class joins the two.
     */
    private String uriProtocol;

    private String desc;

    private Integer id;

    private String title;

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public Boolean getBcLast() {
        return bcLast;
    }

    public void setBcLast(Boolean bcLast) {
        this.bcLast = bcLast;
    }

    public String getBcPeriod() {
        return bcPeriod;
    }

    public void setBcPeriod(String bcPeriod) {
        this.bcPeriod = bcPeriod;
    }

    public Boolean getBcLastPeriod() {
        return bcLastPeriod;
    }

    public void setBcLastPeriod(Boolean bcLastPeriod) {
        this.bcLastPeriod = bcLastPeriod;
    }

    public EditorVO getEditor() {
        return editor;
    }

    public void setEditor(EditorVO editor) {
        this.editor = editor;
    }

    public List<String> getGoodsPics() {
        return goodsPics;
    }

    public void setGoodsPics(List<String> goodsPics) {
        this.goodsPics = goodsPics;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUriProtocol() {
        return uriProtocol;
    }

    public void setUriProtocol(String uriProtocol) {
        this.uriProtocol = uriProtocol;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateTimeInfo() {
        return dateTimeInfo;
    }

    public void setDateTimeInfo(String dateTimeInfo) {
        this.dateTimeInfo = dateTimeInfo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
