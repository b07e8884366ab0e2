/*
 * Holds one primitive boolean, set at construction and changeable through the setter; no other
 * constructor exists.
 */
package com.galdatec.qianghuo.model.eventbus;

/**
 * 服务器错误的提醒
 */
public class ServerBadVO {

    private boolean serverBad;

    public ServerBadVO(boolean serverBad) {
        this.serverBad = serverBad;
    }

    public boolean isServerBad() {
        return serverBad;
    }

    public void setServerBad(boolean serverBad) {
        this.serverBad = serverBad;
    }
}
