package com.galdatec.qianghuo.model;

/**
 * 白菜专场的一个 tab.
 */
public class BcTabVO {

    /** unboxed by callers, so the server must always send it */
    private Integer subjectId;
    private String name;
    private String desc;

    /**
     * Null if the server omits it, and the callers' unboxing then throws a NullPointerException.
     */
    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }
}
