/*
 * Shows a guide screen whose enter action leads to the main screen at its feature page. The app
 * goes there directly, or only after a successful login when the launching intent asked for a
 * forced login. start() puts the flag in an intent extra, onCreate() reads it back into
 * mForceLogin, and clickEnter() branches on it. Each lifecycle override wraps its superclass call
 * in performance-tracing calls.
 */
package com.galdatec.qianghuo.appfeature.guide;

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
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.GuideAtyBinding;

public class GuideAty extends BaseAty {

    //是否点击进入按钮强制跳转到登陆界面。true：跳转到登陆界面，其他情况不用登陆即进入
    private static final String KEY_FORCE_LOGIN = "force_login";
    //性能监控埋点
    public NBSTraceUnit _nbs_trace;
    /**
     * Defaults to false, so a launch without the extra enters without any login.
     */
    private boolean mForceLogin = false;

    public static void start(boolean forceLogin) {
        Intent intent = new Intent(MyApp.CONTEXT, GuideAty.class);
        // The activity is started from the application context rather than from an activity, and
        // that needs NEW_TASK; without it the framework refuses the start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        intent.putExtra(KEY_FORCE_LOGIN, forceLogin);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the timed span covers all of creation,
        // including layout inflation, until activityCreateEndIns at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        GuideAtyBinding guideAtyBinding = DataBindingUtil.setContentView(this, R.layout.guide_aty);
        // Gives the layout a reference to this activity as its act variable.
        guideAtyBinding.setAct(this);

        // Clears the window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(null);
        // Read here, after the layout is set, and kept for clickEnter(); a missing extra yields
        // false.
        mForceLogin = getIntent().getBooleanExtra(KEY_FORCE_LOGIN, false);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void clickEnter() {
        //强制登陆时，先跳转到登陆界面，登陆成功后再进入
        if (!mForceLogin) {
            MainAty.start(MainAty.PAGE_FEATURE);
            finish();
        } else {
            // The callback acts only on success. On a failed or cancelled login nothing is
            // finished, and the guide stays open.
            LoginAty.goLogin((isSuccess, msg) -> {
                if (isSuccess) {
                    // This preference key is written as false only on the forced-login path; the
                    // direct path leaves it unchanged.
                    PrefUtils.setParam("first_pref3.5.4", false);
                    MainAty.start(MainAty.PAGE_FEATURE);
                    finish();
                }
            });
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
