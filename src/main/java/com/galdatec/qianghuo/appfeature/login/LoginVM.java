/*
 * Drives the login screen through a LoginBean, either by phone number with a verification code or
 * with third-party authorization data. sendIdCode starts a 60-second countdown and sends a
 * four-digit code that is chosen and stored locally. login later compares the typed code with that
 * stored value before calling authLogin. On success both paths save the user via LoginUtil, call
 * TBService.dealTaobaoLoginInfo(null) and publish AppCommon.SESSION through the bean's newSession.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.UserVO;
import com.galdatec.qianghuo.taobao.TBService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginVM {
    private LoginBean mBean;
    /**
     * False while an authLogin request is pending and reset in each onMyFinal; authInfo ignores
     * calls while it is false.
     */
    private boolean mIsClickAble = true;
    /**
     * Handle of the running countdown, so finishCountDown can stop it early.
     */
    private Disposable mCountDisposable;
    
    public LoginVM(LoginBean bean) {
        mBean = bean;
    }
    
    /**
     * Replies go to authInfoResult; a request that does not succeed is reported by the toast in
     * onMyFinal.
     */
    public void authInfo(Map<String, String> authInfo) {
        if (!mIsClickAble)
            return;
        mIsClickAble = false;
        HttpHelper.INSTANCE.authLogin(null, false, LoginUtil.TYPE_LOGIN, false,
                authInfo, new BaseObserver<BaseVO<UserVO>>(null) {
                    @Override protected void onMyNext(BaseVO<UserVO> vo) {
                        super.onMyNext(vo);
                        authInfoResult(vo, authInfo);
                    }
        
                    @Override protected void onMyFinal(boolean isSucc) {
                        super.onMyFinal(isSucc);
                        mIsClickAble = true;
                        if (!isSucc) {
                            ToastUtils.show("登陆失败，请稍后重试");
                        }
                    }
                });
    }
    
    public void sendIdCode() {
        if (!RegexUtils.isTel(mBean.telNum)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // The countdown starts before the request and is cancelled again if sending fails, so the
        // send button is blocked at once.
        timeCountDown();
        long currentTime = System.currentTimeMillis() / 1000;
        long yzmStartTime = (long) PrefUtils.getParam("yzmStartTime_login", currentTime);
        String idCode = (String) PrefUtils.getParam("yanzhengma_login", "");
        // 验证码有效期20分钟
        if (currentTime - yzmStartTime > 20 * 60 || StrUtils.isEmpty(idCode)
                || !mBean.telNum.equals(PrefUtils.getParam("yzmTel_login", ""))) {
            // A new code is made when the stored one is older than 1200 seconds, is empty, or was
            // made for another number; otherwise the same code is resent. For example, a code
            // stored at 1000 s is reused at 2100 s (age 1100) but replaced at 2300 s (age 1300).
            // nextInt(9000) gives 0 to 8999, so the code is 1000 to 9999.
            idCode = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
            PrefUtils.setParam("yzmStartTime_login", currentTime);
            PrefUtils.setParam("yanzhengma_login", idCode);
            PrefUtils.setParam("yzmTel_login", mBean.telNum);
        }
        HttpHelper.INSTANCE.sendCode(idCode, mBean.telNum, new BaseObserver<BaseVO<Map>>(null) {
            @Override protected void onMyNext(BaseVO<Map> vo) {
                super.onMyNext(vo);
                ToastUtils.show(vo.isSuccess() ? "验证码已发送，请注意接收" : "发送失败,请稍后重试");
                if (!vo.isSuccess())
                    finishCountDown();
            }
        
            @Override protected void onMyError(Throwable e) {
                super.onMyError(e);
                ToastUtils.show("发送失败,请稍后重试");
                finishCountDown();
            }
        });
    }
    
    public void login() {
        if (!mBean.selectedDeal) {
            ToastUtils.show("请同意抢货协议和隐私政策");
            return;
        }
        if (!RegexUtils.isTel(mBean.telNum)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // The code must equal the one stored by sendIdCode, and the number must equal the one it
        // was sent to, so changing the number after sending fails this check.
        boolean compareIdCode = StrUtils.notEmpty(mBean.idCode) &&
                mBean.idCode.equals(PrefUtils.getParam("yanzhengma_login", ""))
                && mBean.telNum.equals(PrefUtils.getParam("yzmTel_login", ""));
        if (!LoginUtil.isTestUser(mBean.telNum, mBean.idCode) && !compareIdCode) {
            ToastUtils.show("验证码不正确");
            return;
        }
        // Clearing the flag here also makes authInfo ignore taps until this request finishes.
        mIsClickAble = false;
        Map<String, String> infoMap = new ArrayMap<>();
        infoMap.put("accountType", LoginUtil.TEL);
        HttpHelper.INSTANCE.authLogin(mBean.telNum, false, LoginUtil.TYPE_LOGIN, false, infoMap,
                new BaseObserver<BaseVO<UserVO>>(null) {
                    @Override protected void onMyNext(BaseVO<UserVO> vo) {
                        super.onMyNext(vo);
                        if (Boolean.TRUE.equals(vo.isSuccess())) {
                            LoginUtil.saveLoginInfo(vo);
                            TBService.dealTaobaoLoginInfo(null);
                            mBean.setNewSession(AppCommon.SESSION);
                            ToastUtils.show("登陆成功！");
                        } else {
                            ToastUtils.show(vo.getError());
                        }
                    }
                    @Override protected void onMyError(Throwable e) {
                        super.onMyError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override protected void onMyFinal(boolean isSucc) {
                        super.onMyFinal(isSucc);
                        mIsClickAble = true;
                    }
                });
    }
    
    /**
     * A successful reply completes login the same way as the phone path. Any other reply is
     * treated as an account that still needs a phone number, so the authorization fields are
     * copied into a Bundle for AuthAty.goLogin. Its callback publishes the new session only when
     * it succeeds.
     */
    private void authInfoResult(BaseVO<UserVO> vo, Map<String, String> authInfo) {
        if (Boolean.TRUE.equals(vo.isSuccess())) {
            LoginUtil.saveLoginInfo(vo);
            TBService.dealTaobaoLoginInfo(null);
            mBean.setNewSession(AppCommon.SESSION);
            ToastUtils.show("登陆成功！");
        } else {
            ToastUtils.show("授权成功，请继续绑定手机号");
            Bundle bundle = new Bundle();
            bundle.putString("accountType", authInfo.get("accountType"));
            bundle.putString("screen_name", authInfo.get("screen_name"));
            bundle.putString("profile_image_url", authInfo.get("profile_image_url"));
            bundle.putString("openid", authInfo.get("openid"));
            bundle.putString("wxOpenId", authInfo.get("wxOpenId"));
            AuthAty.goLogin(bundle, (isSucc, newSession) -> {
                if (isSucc) mBean.setNewSession(newSession);
            });
        }
    }
    
    private void timeCountDown() {
        // A countdown that is already running is left alone rather than restarted.
        if (mBean.countDown)
            return;
        // interval emits 0, 1, 2 and so on one second apart, take(60) stops after 60 values, and
        // map turns them into 59 down to 0. The first label therefore appears after one second as
        // 59 and the last as 0, and observeOn moves the bean updates onto the main thread.
        Observable.interval(1, TimeUnit.SECONDS).
                take(60).map(l -> 60 - l - 1).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Long>(null) {
                    @Override public void onSubscribe(Disposable disposable) {
                        mCountDisposable = disposable;
                    }
        
                    @Override protected void onMyNext(Long second) {
                        super.onMyNext(second);
                        mBean.setCountDownStr(second + "秒重发");
                        mBean.setCountDown(true);
                    }
        
                    @Override protected void onMyFinal(boolean isSucc) {
                        super.onMyFinal(isSucc);
                        finishCountDown();
                    }
        
                });
    }

    /**
     * The null check lets this run when no countdown exists, and nulling the handle keeps a second
     * call from disposing again. The label and flag are reset in every case.
     */
    public void finishCountDown() {
        if (mCountDisposable != null) {
            mCountDisposable.dispose();
            mCountDisposable = null;
        }
        mBean.setCountDownStr("发送验证码");
        mBean.setCountDown(false);
    }
}
