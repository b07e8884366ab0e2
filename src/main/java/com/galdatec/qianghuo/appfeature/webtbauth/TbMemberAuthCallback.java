/*
 * Callback through which both authorization screens report a single success-or-failure result.
 */
package com.galdatec.qianghuo.appfeature.webtbauth;

public interface TbMemberAuthCallback {
    void result(boolean isSuccess);
}
