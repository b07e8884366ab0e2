/*
 * Carries a single tbNickName string, set and read through a plain setter and getter.
 */
package com.galdatec.qianghuo.model.eventbus;

public class AlimamaMemberBindVO {

    private String tbNickName;

    public String getTbNickName() {
        return tbNickName;
    }

    public void setTbNickName(String tbNickName) {
        this.tbNickName = tbNickName;
    }
}
