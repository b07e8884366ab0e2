/*
 * Built for RxJava retryWhen: an error is retried after a 300 ms timer only if its message matches
 * exactly and the retry budget remains. Any other error passes through.
 */
package com.galdatec.qianghuo.http;

import com.galdatec.qianghuo.appcommon.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 重试操作
 */

public class RetryFunc implements Function<Observable<? extends Throwable>, Observable<?>> {

    private int maxRetries = 1;
    private int retryDelayMillis = 300;
    private int retryCount = 0;

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        return observable.flatMap(e -> {
            // retryCount is never reset, so one instance allows one retry in total. The first
            // error makes it 1 ≤ 1 and retries, and the second makes it 2 and fails.
            if (++retryCount <= maxRetries && "无效的session".equals(e.getMessage())) {
                LogUtils.d(" Session 失效重新请求网络，重试上限 %d 次，重试间隔 %d 毫秒", maxRetries, retryDelayMillis);
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(e);
        });
    }

}
