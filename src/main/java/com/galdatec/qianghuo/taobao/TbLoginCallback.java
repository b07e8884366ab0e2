/*
 * Single-method callback that receives one boolean success flag for a finished attempt.
 */
package com.galdatec.qianghuo.taobao;

public interface TbLoginCallback {

    void onResult(boolean isSuccess);
}
