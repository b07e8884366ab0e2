/*
 * Holds one Integer msgNum; declaring this constructor removes the default no-argument one.
 */
package com.galdatec.qianghuo.model.eventbus;

public class KefuMsgNumVO {

    public KefuMsgNumVO(Integer msgNum) {
        this.msgNum = msgNum;
    }

    private Integer msgNum;

    public Integer getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(Integer msgNum) {
        this.msgNum = msgNum;
    }
}
