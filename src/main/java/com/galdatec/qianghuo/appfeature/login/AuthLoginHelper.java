/*
 * Runs a third-party SDK authorization for the given platform, then asks the server to log in, or
 * to bind if a session already exists, using the returned data. It reports one string map to a
 * Listener. If the server call fails and nobody is logged in, it opens AuthLoginDialog for phone
 * verification and forwards the dialog's result merged into the authorization data. The activity
 * is held weakly, and mListener is replaced on each authAndLogin call, so a later call redirects
 * the results of an earlier one.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.UserVO;
import com.galdatec.qianghuo.umengshare.UMAuthCallback;
import com.galdatec.qianghuo.umengshare.UMLoginHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AuthLoginHelper {

    private WeakReference<Activity> mWeakView;
    private Listener mListener;

    public AuthLoginHelper(Activity activity) {
        mWeakView = new WeakReference<>(activity);
    }

    public void authAndLogin(String platform, boolean isUseMpWxTel, Listener listener) {
        mListener = listener;
        UMLoginHelper.sdkLogin(mWeakView.get(), platform, new UMAuthCallback() {
            @Override
            public void onAuthStart() {}

            @Override
            public void onComplete(Map<String, String> data) {
                // Uses the phone number saved under "qh_login", or an empty string if none is
                // stored.
                SharedPreferences prefLogin = PrefUtils.getPref("qh_login");
                String tel = prefLogin.getString("tel", "");
                authLogin(tel, isUseMpWxTel, data);
            }

            @Override
            public void onFail(Throwable error) {
                Map<String, String> result = new ArrayMap<>();
                result.put("success", "false");
                // A failure with no Throwable is reported as 20002. A failure with one is reported
                // as 20003, with its message in msgInfo.
                result.put("errorCode", error == null ? "20002" : "20003");
                if (error != null) {
                    result.put("msgInfo", error.getMessage());
                }
                mListener.onResult(result);
            }
        }, true);
    }

    private void authLogin(String tel, boolean isUseMpWxTel, Map<String, String> infoMap) {
        boolean isLogin = LoginUtil.isLogin();
        // A logged-in user gets "binding" and an anonymous one gets "login"; the same login flag
        // is also passed along.
        String type = isLogin ? "binding" : "login";
        HttpHelper.INSTANCE.authLogin(tel, isUseMpWxTel, type, isLogin,
                infoMap, new BaseObserver<BaseVO<UserVO>>(mWeakView) {
                    @Override
                    protected void onMyNext(BaseVO<UserVO> baseVO) {
                        super.onMyNext(baseVO);
                        authLoginResult(isUseMpWxTel, baseVO, infoMap);
                    }

                    @Override
                    protected void onMyError(Throwable e) {
                        super.onMyError(e);
                        // A transport error is handled like a failed response with no body, so it
                        // ends in error code 20001 or the verification dialog.
                        authLoginResult(isUseMpWxTel, null, infoMap);
                    }
                });
    }

    private void authLoginResult(boolean isUseMpWxTel, BaseVO<UserVO> result, Map<String, String> infoMap) {
        // A null response or an isSuccess of false or null counts as failure.
        if (result == null || !Boolean.TRUE.equals(result.isSuccess())) {
            if (LoginUtil.isLogin()) {
                // 已登录
                Map<String, String> resultMap = new ArrayMap<>();
                resultMap.put("success", "false");
                // With a session already present, no dialog is shown. The server's error code is
                // returned, or 20001 when there was no response at all.
                resultMap.put("errorCode", result == null ? "20001" : result.getErrorCode());
                mListener.onResult(resultMap);
                return;
            }

            // 未登录
            String info = JsonHelper.INSTANCE.object2Json(infoMap);
            DialogBuilder builder = new DialogBuilder(AuthLoginDialog.getDialog(info, isUseMpWxTel));
            // Only a non-empty dialog result reaches the listener. Its entries overwrite
            // same-named keys in infoMap; for example, closing the dialog sets success to "false"
            // and errorCode to "20004".
            builder.<Map<String, String>>setResultCallback(stringMap -> {
                if (MapUtils.notEmpty(stringMap)) {
                    infoMap.putAll(stringMap);
                    mListener.onResult(infoMap);
                }
            }).show(mWeakView.get());
            return;
        }

        UserVO data = result.getResult();
        if (data != null) {
            // Adds the server's phone number to the authorization data returned to the caller.
            infoMap.put("tel", data.getTel());
        }
        infoMap.put("success", "true");
        // The caller's infoMap itself is changed and returned; it is not a copy.
        mListener.onResult(infoMap);
    }


    public interface Listener{
        void onResult(Map<String, String> result);
    }
}
