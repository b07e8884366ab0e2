/*
 * Callback the helper fires when its detail request or login ends.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

public interface TbWebListener {
    void onFinish();
}
