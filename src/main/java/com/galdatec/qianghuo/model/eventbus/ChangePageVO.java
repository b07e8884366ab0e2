/*
 * Holds two Integer values, cid and position, with no logic; each reads null until its setter
 * runs.
 */
package com.galdatec.qianghuo.model.eventbus;

public class ChangePageVO {

    private Integer cid;

    private Integer position;

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
