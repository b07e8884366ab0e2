/*
 * Fetches the Huawei push token for PushHelper. getToken stores the caller's callback in a static
 * field, asks HMS for the token on an IO thread and delivers a non-empty token on the main thread.
 * If HMS issues the token later instead, HuaweiPushService passes it in through resultFromService.
 * Whichever path comes first consumes the callback and clears it, so the stored callback is
 * answered at most once.
 */
package com.galdatec.qianghuo.push;

import android.app.Activity;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.IBaseCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class OSPushHelper extends BaseOsPushHelper {
    /**
     * The field is static so the service callback can reach the waiting caller; a later getToken
     * replaces any callback still waiting.
     */
    private static IBaseCallback mBaseCallback;

    @Override
    public void getToken(Activity activity, IBaseCallback mBaseCallback) {
        OSPushHelper.mBaseCallback = mBaseCallback;

        Observable.create((ObservableOnSubscribe<String>)emitter -> {
            String appId = AGConnectServicesConfig.fromContext(activity).getString("client/app_id");
            String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
            // An empty token emits nothing, which leaves the callback waiting for
            // resultFromService.
            if (StrUtils.notEmpty(token)) {
                emitter.onNext(token);
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<String>(new WeakReference<>(activity)) {
            @Override
            protected void onMyNext(String token) {
                super.onMyNext(token);

                if (OSPushHelper.mBaseCallback != null) {
                    OSPushHelper.mBaseCallback.onResult(true, token);
                    OSPushHelper.mBaseCallback = null;
                }
            }
        });
    }





    public static void resultFromService(String token) {
        if (OSPushHelper.mBaseCallback != null) {
            OSPushHelper.mBaseCallback.onResult(StrUtils.notEmpty(token), token);
            OSPushHelper.mBaseCallback = null;
        }
    }

}
