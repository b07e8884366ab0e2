/*
 * Carries one value, a new session string, through a plain getter and setter. It is null until
 * set.
 */
package com.galdatec.qianghuo.model;

public class SilentLoginVO {

    /**
     * 新session
     */
    private String newSession;

    public String getNewSession() {
        return newSession;
    }

    public void setNewSession(String newSession) {
        this.newSession = newSession;
    }
}
