/*
 * Runs the network and timer work behind the phone-change screens and writes each result into a
 * shared TelAboutBean that bound layouts observe. getStatus loads the change limits and
 * permission. sendIdCode checks the number, starts a 60-second resend countdown, reuses or creates
 * a four-digit code kept in PrefUtils, and sends it. saveTel compares the typed code with the
 * stored one before submitting the number. Apart from the bean, the countdown Disposable is the
 * only state kept, and finishCountDown clears it together with the countdown fields of the bean.
 */
package com.galdatec.qianghuo.appfeature.settel;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.CurrentTelVO;
import com.galdatec.qianghuo.model.SetTelVO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TelAboutVM {
    private TelAboutBean mBean;

    public TelAboutVM(TelAboutBean bean) {
        mBean = bean;
    }

    private Disposable mCountDisposable;

    /**
     * 获取更改手机号的状态
     */
    public void getStatus() {
        HttpHelper.INSTANCE.getTelStatus(new BaseObserver<CurrentTelVO>(null) {
            @Override
            protected void onMyNext(CurrentTelVO currentTelVO) {
                super.onMyNext(currentTelVO);
                // For example, yearLimit 3 and monthLimit 1 give a rule text with 3 changes per
                // year and 1 per month.
                mBean.setSetTelRule("注：一年可更换"+currentTelVO.getYearLimit()+"次，一个月内只可更换"+currentTelVO.getMonthLimit()+"次");
                // Boolean.TRUE.equals counts anything but TRUE, including null, as not allowed.
                mBean.ableSetTel = Boolean.TRUE.equals(currentTelVO.getStatus());
                mBean.setTelDialogMsg=currentTelVO.getMsg();
            }
        });
    }

    /**
     * 发送手机验证码
     */
    public void sendIdCode() {
        if (!RegexUtils.isTel(mBean.currentTel)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // The timer is started before the request so the countdown runs while it is in flight;
        // each failure path below calls finishCountDown to reset it.
        timeCountDown();
        long now = System.currentTimeMillis() / 1000;
        // Times are in seconds. With no stored start time the default is now, giving an age of 0,
        // so only an empty code or a changed number forces a new one; a code stored at 1000
        // checked at 2300 is 1300 old, past the 1200 limit.
        long yzmStartTime = (Long) PrefUtils.getParam("yzmStartTime_settel", now);
        String yanzhengma = (String) PrefUtils.getParam("yanzhengma_settel", "");
        // 验证码超过20分钟、不存在或换了号码时重新生成
        if (now - yzmStartTime > 20 * 60 || StrUtils.isEmpty(yanzhengma)
                || !mBean.currentTel.equals(PrefUtils.getParam("yzmTel_settel", ""))) {
            int result = new SecureRandom().nextInt(9000) + 1000;// 四位数 [1000,9999]
            yanzhengma = String.valueOf(result);
            PrefUtils.setParam("yzmStartTime_settel", now);
            PrefUtils.setParam("yanzhengma_settel", yanzhengma);
            // The number is saved with the code so both sendIdCode and saveTel can detect a switch
            // to another number.
            PrefUtils.setParam("yzmTel_settel", mBean.currentTel);
        }
        HttpHelper.INSTANCE
                .sendCode(
                        yanzhengma,
                        mBean.currentTel,
                        new BaseObserver<BaseVO<Map>>(null) {
                            @Override
                            protected void onMyNext(BaseVO<Map> baseVO) {
                                super.onMyNext(baseVO);
                                ToastUtils.show(baseVO.isSuccess() ? "验证码已发送，请注意接收" : "发送失败,请稍后重试");
                                // An unsuccessful reply stops the countdown so the user can send
                                // again at once.
                                if (!baseVO.isSuccess()) {
                                    finishCountDown();
                                }
                            }

                            @Override
                            protected void onMyError(Throwable t) {
                                super.onMyError(t);
                                ToastUtils.show("发送失败,请稍后重试");
                                finishCountDown();
                            }
                        });
    }

    /**
     * 保存手机号
     */
    public void saveTel() {
        if (!RegexUtils.isTel(mBean.currentTel)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // Both the code and the number must match what was saved when the code was created, so a
        // code made for one number is not accepted for another.
        boolean equals = mBean.code.equals(PrefUtils.getParam("yanzhengma_settel", ""))
                && mBean.currentTel.equals(PrefUtils.getParam("yzmTel_settel", ""));
        // When LoginUtil.isTestUser returns true for this number and code, the request goes ahead
        // even without a match.
        if(!LoginUtil.isTestUser(mBean.currentTel, mBean.code) && !equals){
            ToastUtils.show("验证码不正确");
            return;
        }
        mBean.setShowProgress(true);
        HttpHelper.INSTANCE.setTel(mBean.currentTel, new BaseObserver<SetTelVO>(null) {
            @Override
            protected void onMyNext(SetTelVO setTelVO) {
                super.onMyNext(setTelVO);
                mBean.setSetTelVO(setTelVO);
            }

            @Override
            protected void onMyError(Throwable t) {
                super.onMyError(t);
                // A request error is turned into a SetTelVO with status false and the error
                // message, so observers of setTelVO handle both outcomes through one property.
                SetTelVO setTelVO = new SetTelVO();
                setTelVO.setStatus(false);
                setTelVO.setMsg(t.getMessage());
                mBean.setSetTelVO(setTelVO);
            }
        });
    }

    /**
     * 开始倒计时
     */
    private void timeCountDown() {
        if (mBean.isCounting) {
            return;
        }
        // interval emits on a background scheduler, so observeOn moves the ticks to the main
        // thread before the bean and bound views change; take(60) ends the timer after the value
        // 0.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - aLong - 1) //转换0-59 为剩余秒数59-0
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(null) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so finishCountDown can stop the timer early, for
                        // example after a failed send.
                        mCountDisposable = d;
                    }

                    @Override
                    protected void onMyNext(Long aLong) {
                        super.onMyNext(aLong);
                        mBean.setIdCodeCountDown(aLong + "秒重发");
                        mBean.setCounting(true);
                    }

                    @Override
                    protected void onMyFinal(boolean beenDisposed) {
                        super.onMyFinal(beenDisposed);
                        // Restores the send label and clears isCounting once the timer stream
                        // ends.
                        finishCountDown();
                    }
                });
    }

    /**
     * Can be called more than once: the null check skips disposal when no timer is held, while the
     * label and flag are reset every time.
     */
    public void finishCountDown() {
        if (mCountDisposable != null) {
            mCountDisposable.dispose();
            mCountDisposable = null;
        }
        mBean.setIdCodeCountDown("发送验证码");
        mBean.setCounting(false);
    }

}
