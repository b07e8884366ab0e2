/*
 * Single-method callback reporting success or failure together with a message.
 */
package com.galdatec.qianghuo.base;

public interface IBaseCallback {
    void onResult(boolean isSuccess, String tips);
}
