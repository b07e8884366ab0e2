/*
 * Presenter for AuthLoginDialog. sendIdCode checks the phone number, starts the resend countdown,
 * chooses a four-digit code, stores it in preferences and asks the server to send it. authLogin
 * checks the entered code against the stored code and number, then sends a binding request with
 * the authorization map. It hands a success map to the dialog through setAuthResult. Validation
 * errors appear on the dialog's error line, while server failures appear as toasts.
 */
package com.galdatec.qianghuo.appfeature.login;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.UserVO;

import java.security.SecureRandom;
import java.util.Map;

public class AuthLoginP extends BasePresenter<AuthLoginContract.IView> implements AuthLoginContract.IPresenter {
    /**
     * Set to false while a binding request is in flight so repeated taps are ignored; onMyFinal
     * sets it back.
     */
    private boolean mIsClickAble = true;

    @Override
    public void sendIdCode(String tel) {
        // An invalid number shows an error and starts neither the timer nor a request.
        if (!RegexUtils.isTel(tel)) {
            mWeakView.get().showIdCodeError("手机号码格式不正确");
            return;
        }

        // The countdown starts before the request; the failure paths below stop it again.
        mWeakView.get().startYZMTimer();
        long sendTime = System.currentTimeMillis() / 1000L;
        // Defaulting to the current time makes the age zero when nothing is stored, so only the
        // empty-code or number checks can force a new code then.
        long yzmStartTime = (long) PrefUtils.getParam("yzmStartTime", sendTime);
        String yanzhengma = (String) PrefUtils.getParam("yanzhengma", "");
        // reuse the stored code for the same number for 20 minutes
        if (sendTime - yzmStartTime > 20 * 60 || StrUtils.isEmpty(yanzhengma)
                || !tel.equals(PrefUtils.getParam("yzmTel", ""))) {
            // nextInt(9000) yields 0 to 8999, so adding 1000 always gives a four-digit code from
            // 1000 to 9999.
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
                // On a failed response the timer is stopped so the user can request a code again
                // straight away.
                if (!o.isSuccess()) {
                    mWeakView.get().stopYZMTimer();
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                mWeakView.get().showIdCodeError("发送失败请稍后再试");
                mWeakView.get().stopYZMTimer();
            }
        });
    }

    @Override
    public void authLogin(String tel, String idCode, boolean isUseMpWxTel, Map<String, String> infoMap) {
        if (!mIsClickAble) {
            return;
        }
        if (!RegexUtils.isTel(tel)) {
            mWeakView.get().showIdCodeError("手机号码格式不正确");
            return;
        }

        Object localYzm = PrefUtils.getParam("yanzhengma", "");
        // Both the code and the number it was sent to must match the stored values.
        boolean isCorrectYzm = idCode.equals(localYzm)
                && tel.equals(PrefUtils.getParam("yzmTel", ""));
        // LoginUtil.isTestUser can also let the check pass without a matching stored code.
        boolean isTestUser = LoginUtil.isTestUser(tel, idCode);
        if (!(isTestUser || isCorrectYzm)) {
            mWeakView.get().showIdCodeError("验证码错误");
            return;
        }

        mIsClickAble = false;
        // Always sent as a "binding" request with the login flag false.
        HttpHelper.INSTANCE.authLogin(tel, isUseMpWxTel, "binding", false,
                infoMap, new BaseObserver<BaseVO<UserVO>>(mWeakView) {
                    @Override
                    protected void onMyNext(BaseVO<UserVO> baseVO) {
                        super.onMyNext(baseVO);
                        Map<String, String> result = new ArrayMap<>();
                        if (Boolean.TRUE.equals(baseVO.isSuccess())) {
                            result.put("success", "true");
                            UserVO data = baseVO.getResult();
                            if (data != null) {
                                result.put("tel", data.getTel());
                            }
                            // Only success closes the flow with a result; a failure shows a toast
                            // and leaves the dialog open for another try.
                            mWeakView.get().setAuthResult(result);
                        } else {
                            ToastUtils.show(baseVO.getError());
                        }
                    }

                    @Override
                    protected void onMyError(Throwable e) {
                        super.onMyError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    protected void onMyFinal(boolean isSuccess) {
                        super.onMyFinal(isSuccess);
                        // Runs after either outcome, so the login action is enabled again.
                        mIsClickAble = true;
                    }
                });
    }
}
