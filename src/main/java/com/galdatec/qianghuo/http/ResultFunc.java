/*
 * Turns a BaseVO envelope into its result for an RxJava map step, throwing an Exception with the
 * server error text on failure and broadcasting FORBID_USE first for suspended accounts.
 */
package com.galdatec.qianghuo.http;

import android.content.Intent;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.model.BaseVO;

import io.reactivex.functions.Function;

public class ResultFunc<T> implements Function<BaseVO<T>, T> {

    @Override
    public T apply(BaseVO<T> baseVO) throws Exception {

        // Boolean.FALSE.equals treats a null success flag as success, so getResult is returned.
        if (Boolean.FALSE.equals(baseVO.isSuccess())) {

            // 用户帐号停用

            if ("ERROR_SUSPENDED_USER".equals(baseVO.getErrorCode())) {

                MyApp.CONTEXT.sendBroadcast(new Intent("com.galdatec.broadcast.FORBID_USE"));

            }

            LogUtils.d("BaseVO 请求失败，失败原因：" + baseVO.getError());

            throw new Exception(baseVO.getError());

        }

        return baseVO.getResult();
    }
}
