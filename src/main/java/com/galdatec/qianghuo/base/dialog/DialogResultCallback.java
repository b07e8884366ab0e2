/*
 * Receives the value a dialog passes to setResult, just before that dialog dismisses.
 */
package com.galdatec.qianghuo.base.dialog;

public interface DialogResultCallback<T>{
    void result(T t);
}
