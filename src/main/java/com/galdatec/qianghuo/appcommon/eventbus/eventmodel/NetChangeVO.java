/*
 * Carries the network flag that NetStatusReceiver posts.
 */
package com.galdatec.qianghuo.appcommon.eventbus.eventmodel;

public class NetChangeVO {
    /**
     * true:有网络    false:断网
     */
    private Boolean netStatus;

    /**
     * Call setNetStatus first: this getter unboxes the wrapper field.
     */
    public boolean isNetStatus() {
        return netStatus;
    }

    public void setNetStatus(boolean netStatus) {
        this.netStatus = netStatus;
    }
}
