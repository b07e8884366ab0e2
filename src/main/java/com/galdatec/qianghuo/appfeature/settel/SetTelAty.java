/*
 * Lets the user change the account phone number on a data-bound screen and reports the outcome to
 * whoever opened it. start keeps the caller's callback in a static field and launches the
 * activity, and onCreate binds the layout to the activity, a TelAboutVM and a TelAboutBean they
 * share. When a SetTelVO result reaches the layout, setTelResult either saves the number and
 * closes the page or shows a dialog. onDestroy then passes the bean's success flag to the
 * callback.
 */
package com.galdatec.qianghuo.appfeature.settel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.IBaseCallback;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.databinding.SetTelAtyBinding;
import com.galdatec.qianghuo.model.SetTelVO;

public class SetTelAty extends BaseAty {
    /**
     * Static so it outlives the start call until the launched instance is destroyed; calling start
     * again before then replaces the earlier callback.
     */
    private static IBaseCallback mCallback;
    public NBSTraceUnit _nbs_trace;

    /**
     * 启动入口 回调返回是否成功更改了手机号
     *
     * @param callback 页面关闭时的结果回调
     */
    public static void start(IBaseCallback callback) {
        mCallback = callback;
        Intent intent = new Intent(MyApp.CONTEXT, SetTelAty.class);
        // NEW_TASK is required because the launch uses the application context rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle options = new Bundle();
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, options);
    }
    /**
     * Must stay above mVM: field initializers run in order, so the view model receives this same
     * bean, which setTelResult later updates.
     */
    private TelAboutBean mBean = new TelAboutBean();
    private TelAboutVM mVM = new TelAboutVM(mBean);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        SetTelAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.set_tel_aty);
        binding.setAct(this);
        binding.setVm(mVM);
        mBean.pageTitle = "更换手机号";
        mBean.clickBackListener.set(v -> finish());
        binding.setBean(mBean);
        getWindow().setBackgroundDrawable(null);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped on rotation or other configuration changes, so the result is reported only when
        // the page really closes; clearing the field prevents a second report.
        if (mCallback != null && !isChangingConfigurations()) {
            mCallback.onResult(mBean.changeTelSuc, null);
            mCallback = null;
        }
    }

    /**
     * 绑定vo 设置结果
     */
    @BindingAdapter({"app:setTelVO", "app:activity", "app:SetTelAtyBean"})
    public static void setTelResult(ConstraintLayout root, SetTelVO setTelVO, Activity activity, TelAboutBean bean) {
        // Data binding may call the adapter before any result exists, while the VO is still null.
        if (setTelVO == null) {
            return;
        }
        // A null status counts as failure.
        bean.changeTelSuc = Boolean.TRUE.equals(setTelVO.getStatus());
        bean.setShowProgress(false);
        if (bean.changeTelSuc) {
            SharedPreferences.Editor editer = PrefUtils.getEditer("qh_login");
            // The message is stored as the tel value and committed synchronously, so it is written
            // before finish leads to onDestroy reporting success.
            editer.putString("tel", setTelVO.getMsg());
            editer.commit();
            activity.finish();
        } else {
            new DialogBuilder(SetTelDialog.getDialog(setTelVO.getMsg()))
                    .show(activity);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
