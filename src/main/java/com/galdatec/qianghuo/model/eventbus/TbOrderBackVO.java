/*
 * Holds one Boolean given at construction. isJumpTimeSpan returns the object form, so it can
 * return null.
 */
package com.galdatec.qianghuo.model.eventbus;

public class TbOrderBackVO {

    private Boolean jumpTimeSpan;

    public TbOrderBackVO(Boolean jumpTimeSpan) {
        this.jumpTimeSpan = jumpTimeSpan;
    }

    public Boolean isJumpTimeSpan() {
        return jumpTimeSpan;
    }

    public void setJumpTimeSpan(Boolean jumpTimeSpan) {
        this.jumpTimeSpan = jumpTimeSpan;
    }
}
