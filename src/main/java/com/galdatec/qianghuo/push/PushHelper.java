/*
 * Picks a push channel at startup, preferring Huawei push and falling back to JPush. init requests
 * the Huawei token and stores it with a huawei prefix, then checks for it once a second for up to
 * ten ticks. The first tick that finds the token uploads it and stops the polling. If no token has
 * come by tick 5, JPush is started, and if the ticks run out without one, the JPush registration
 * id is uploaded instead.
 */
package com.galdatec.qianghuo.push;

import android.app.Activity;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.http.HttpHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PushHelper {
    private String mPushToken = null;
    private Disposable mDisposable = null;

    public void init(Activity activity) {
        new OSPushHelper().getToken(activity, (success, msg) -> {
            if (success && StrUtils.notEmpty(msg)) {
                mPushToken = "huawei" + msg;
            }
        });

        // interval emits 0 after one second, so tick 5 arrives about six seconds in; a token
        // received at 2.5 seconds is uploaded on tick 2, three seconds in.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(null) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                        mDisposable = d;
                    }

                    @Override
                    protected void onMyNext(Long time) {
                        super.onMyNext(time);

                        if (StrUtils.notEmpty(mPushToken)) {
                            HttpHelper.INSTANCE.saveJpushToken(mPushToken);

                            if (mDisposable != null) {
                                mDisposable.dispose();
                                mDisposable = null;
                            }
                        } else if (time == 5) {
                            JPush.init();
                        }

                    }

                    @Override
                    protected void onMyFinal(boolean success) {
                        super.onMyFinal(success);

                        if (StrUtils.isEmpty(mPushToken)) {
                            JPush.updateToken();
                        }
                    }
                });

    }
}
