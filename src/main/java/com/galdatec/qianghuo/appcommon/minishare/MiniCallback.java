/*
 * Signalled by MiniHelper.handlerIntent when a matching WeChat request arrives.
 */
package com.galdatec.qianghuo.appcommon.minishare;

public interface MiniCallback {
    void isFromMini();
}
