/*
 * Presenter for a phone login screen. Its code sending repeats AuthLoginP's logic, but every
 * message is shown as a toast. Both classes use the same preference keys, yzmStartTime, yanzhengma
 * and yzmTel, so a code stored by one is accepted by the other. login checks the code, sends a
 * binding request, saves the login info on success and returns the session through
 * setIntentResult. A progress indicator is shown while the request runs.
 */
package com.galdatec.qianghuo.appfeature.login;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.UserVO;
import com.galdatec.qianghuo.taobao.TBService;

import java.security.SecureRandom;
import java.util.Map;

/**
 * @desc: 登录相关
 */
public class AuthP extends BasePresenter<AuthContract.IView> implements AuthContract.IPresenter {
    /**
     * Blocks repeat login taps while a request is in flight; onMyFinal clears it.
     */
    private boolean mIsClickAble = true;

    @Override
    public void sendIdCode(String tel) {
        if (!RegexUtils.isTel(tel)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        mWeakView.get().startYZMTimer();
        // Times are in seconds, matching the 20 * 60 limit below.
        long sendTime = System.currentTimeMillis() / 1000L;
        long yzmStartTime = (long) PrefUtils.getParam("yzmStartTime", sendTime);
        String yanzhengma = (String) PrefUtils.getParam("yanzhengma", "");
        String yzmTel = (String) PrefUtils.getParam("yzmTel", "");
        // reuse the stored code for the same number for 20 minutes
        if (sendTime - yzmStartTime > 20 * 60 || StrUtils.isEmpty(yanzhengma) || !tel.equals(yzmTel)) {
            // Always a four-digit code: nextInt(9000) plus 1000 gives 1000 to 9999.
            int random = new SecureRandom().nextInt(9000) + 1000;
            yanzhengma = String.valueOf(random);
            PrefUtils.setParam("yzmStartTime", sendTime);
            PrefUtils.setParam("yanzhengma", yanzhengma);
            PrefUtils.setParam("yzmTel", tel);
        }

        HttpHelper.INSTANCE.sendCode(yanzhengma, tel, new BaseObserver<BaseVO<Map>>(mWeakView) {
            @Override
            protected void onMyNext(BaseVO<Map> o) {
                super.onMyNext(o);
                ToastUtils.show(o.isSuccess() ? "验证码已发送，请注意接收" : "发送失败,请稍后重试");
                if (!o.isSuccess()) {
                    mWeakView.get().stopYZMTimer();
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                ToastUtils.show("发送失败,请稍后重试");
                // Stopping the timer re-enables the resend button after a transport error.
                mWeakView.get().stopYZMTimer();
            }
        });
    }

    @Override
    public void login(String tel, String idCode, Map<String, String> infoMap) {
        if (!mIsClickAble) {
            return;
        }
        if (!RegexUtils.isTel(tel)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        Object localYzm = PrefUtils.getParam("yanzhengma", "");
        // Passes only when both the code and the number it was sent to match the stored values.
        boolean isCorrectYzm = idCode.equals(localYzm) && tel.equals(PrefUtils.getParam("yzmTel", ""));
        boolean isTestUser = LoginUtil.isTestUser(tel, idCode);
        if (!(isTestUser || isCorrectYzm)) {
            ToastUtils.show("验证码不正确");
            return;
        }

        mIsClickAble = false;
        mWeakView.get().showProgress(true);
        // The flag is fixed to false here and the request type is always "binding".
        HttpHelper.INSTANCE.authLogin(tel, false, "binding", false,
                infoMap, new BaseObserver<BaseVO<UserVO>>(mWeakView) {
                    @Override
                    protected void onMyNext(BaseVO<UserVO> baseVO) {
                        super.onMyNext(baseVO);
                        mWeakView.get().showProgress(false);
                        // The toast shows either the success text or the server's error.
                        ToastUtils.show(Boolean.TRUE.equals(baseVO.isSuccess()) ? "登陆成功！" : baseVO.getError());
                        if (Boolean.TRUE.equals(baseVO.isSuccess())) {
                            // The login is saved and TBService.dealTaobaoLoginInfo is called
                            // before the result is returned to the view with AppCommon.SESSION.
                            LoginUtil.saveLoginInfo(baseVO);
                            TBService.dealTaobaoLoginInfo(null);
                            mWeakView.get().setIntentResult(true, AppCommon.SESSION);
                        }
                    }

                    @Override
                    protected void onMyError(Throwable e) {
                        super.onMyError(e);
                        ToastUtils.show(e.getMessage());
                        // A transport error reports failure with no session. A failed server
                        // response only shows a toast and does not call setIntentResult.
                        mWeakView.get().setIntentResult(false, null);
                    }

                    @Override
                    protected void onMyFinal(boolean isSuccess) {
                        super.onMyFinal(isSuccess);
                        mIsClickAble = true;
                        // The progress indicator is hidden again here so the error path hides it
                        // too.
                        mWeakView.get().showProgress(false);
                    }
                });
    }
}
