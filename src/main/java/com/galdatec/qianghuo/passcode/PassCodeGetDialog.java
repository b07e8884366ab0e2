/*
 * Resolves a pass code through the server while a loading dialog is shown. onCreateView sets the
 * loading title, reads the code in init and starts the request. A result goes to
 * PassCodeHelper.dealPassCodeType and the dialog then calls onPositive. A response without a
 * result shows the server message with no retry, and a failed request shows a network message with
 * a retry button. PassCodeBean carries the title and the progress and retry flags to the layout.
 */
package com.galdatec.qianghuo.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.PasscodeGetDialogBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.PassCodeVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.lang.ref.WeakReference;

/**
 * 动态获取passcode内容的dialog.
 * 获取到内容后关闭自身，
 * 弹出另一个或者跳转
 */
public class PassCodeGetDialog extends BaseDialog {
    private static final String KEY_PASS_CODE = "pass_code";
    public NBSTraceUnit _nbs_trace;
    /**
     * Created along with the dialog and bound in onCreateView; every state change goes through its
     * setters so the layout updates.
     */
    private PassCodeBean mBean = new PassCodeBean();
    /**
     * Activity reference handed to each request observer and cleared in onDestroyView.
     */
    private WeakReference<Activity> mWeakView;
    private String mPassCode;

    /**
     * The full code travels in the arguments Bundle so it survives fragment recreation; init reads
     * it back.
     */
    public static PassCodeGetDialog getDialog(String fullPassCode) {
        PassCodeGetDialog dialog = new PassCodeGetDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PASS_CODE, fullPassCode);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.passcode.PassCodeGetDialog", container);
        PasscodeGetDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.passcode_get_dialog, container, false);
        binding.setAct(this);
        mBean.pageTitle = "抢货口令加载中";
        binding.setBean(mBean);
        setNotCancel();
        // init must run before getPassCode, because it fills mPassCode and mWeakView, and the
        // request uses both.
        init();
        getPassCode();
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.passcode.PassCodeGetDialog");
        return root;
    }

    @Override
    public void onDestroyView() {
        if(mWeakView != null) {
            // The request observer was given this same WeakReference object, so clearing it makes
            // that reference return null once the view is gone.
            mWeakView.clear();
        }
        super.onDestroyView();
    }

    /**
     * Puts the bean back into the loading state the dialog opens with, then sends the same code
     * again.
     */
    public void clickRetry() {
        mBean.setPageTitle("抢货口令加载中");
        mBean.setShowProgress(true);
        mBean.setShowRetry(false);
        getPassCode();
    }

    private void init() {
        // Missing arguments or an empty code end the dialog through onNagative, and no statistics
        // event is recorded.
        if(getArguments() == null) {
            onNagative();
            return;
        }
        mPassCode = getArguments().getString(KEY_PASS_CODE);
        if(StrUtils.isEmpty(mPassCode)){
            onNagative();
            return;
        }
        // Records the code as checked once for each view creation, before any request is sent.
        StatisHelper.INSTANCE.saveCommonEvent("passCode", mPassCode, "check");
        mWeakView = new WeakReference<>(mBaseAty);
    }

    private void getPassCode() {
        HttpHelper.INSTANCE.getPassCodeContent(mPassCode, new BaseObserver<BaseVO<PassCodeVO>>(mWeakView) {
            @Override
            protected void onMyNext(BaseVO<PassCodeVO> vo) {
                super.onMyNext(vo);
                PassCodeVO passCode = vo.getResult();
                // A response with no result is final here: the server message replaces the title
                // and retry stays hidden, unlike in the error branch.
                if(passCode == null) {
                    mBean.setPageTitle(vo.getMessage());
                    mBean.setShowRetry(false);
                    mBean.setShowProgress(false);
                } else {
                    //处理内容
                    PassCodeHelper.dealPassCodeType(mBaseAty, passCode);
                    // The pass code is handled first, using this dialog's mBaseAty, and only then
                    // does onPositive run.
                    onPositive();
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // Only failed requests land here and offer retry, which sends the request again
                // through clickRetry.
                mBean.setPageTitle("网络不给力");
                mBean.setShowRetry(true);
                mBean.setShowProgress(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.passcode.PassCodeGetDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.passcode.PassCodeGetDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.passcode.PassCodeGetDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.passcode.PassCodeGetDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
