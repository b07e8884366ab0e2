/*
 * Shows the signed-in phone number and the change rule, and decides whether a number change may
 * start. onCreate fills a TelAboutBean and binds it to the layout, then TelAboutVM.getStatus
 * fetches the server status and writes ableSetTel, setTelDialogMsg and setTelRule into that same
 * bean. clickSetTel, reached from the layout through setAct, either shows SetTelDialog with the
 * server message or opens SetTelAty and closes this screen when that reports success. The
 * lifecycle overrides wrap each super call in performance-tracing agent hooks.
 */
package com.galdatec.qianghuo.appfeature.settel;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.databinding.CurrentTelAtyBinding;

public class CurrentTelAty extends BaseAty {
    public NBSTraceUnit _nbs_trace;

    /**
     * 启动入口
     */
    public static void start() {
        // The application context is used here, so FLAG_ACTIVITY_NEW_TASK is required to launch
        // from outside an activity; this is what lets start be called from anywhere.
        Intent intent = new Intent(MyApp.CONTEXT, CurrentTelAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle options = new Bundle();
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, options);
    }
    private TelAboutBean mBean = new TelAboutBean();
    /**
     * Must stay after mBean because field initializers run in order; swapping them would pass null
     * into TelAboutVM. Both objects share one bean, so writes from network callbacks are seen by
     * clickSetTel and the binding.
     */
    private TelAboutVM mVM = new TelAboutVM(mBean);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        CurrentTelAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.current_tel_aty);
        binding.setAct(this);
        mBean.pageTitle = "更换手机号";
        // Assigned directly, without a setter, before setBean below, so the binding reads the
        // value when it binds rather than through a change notification.
        mBean.currentTel = LoginUtil.getTel();
        mBean.clickBackListener.set(v -> finish());
        binding.setBean(mBean);
        getWindow().setBackgroundDrawable(null);
        // Called after the bean is bound so the later setSetTelRule notification updates the shown
        // rule; until the response arrives ableSetTel keeps its default of true.
        mVM.getStatus();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void clickSetTel() {
        // Because ableSetTel starts true, a tap before the status response arrives goes straight
        // to SetTelAty.
        if (!mBean.ableSetTel) {
            new DialogBuilder(SetTelDialog.getDialog(mBean.setTelDialogMsg))
                    .show(mBaseAty);
            return;
        }
        // On a false result this screen stays open; only success closes it.
        SetTelAty.start((success, msg) -> {
            if (success) {
                finish();
            }
        });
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
