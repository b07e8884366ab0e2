/*
 * Shows the About screen. start() launches it from the application context, and onCreate binds an
 * AboutBean that carries the version text, the page title and a back listener that finishes the
 * activity. onClickQidian logs an analytics event and then calls Qiyu.open(). The other lifecycle
 * overrides wrap each super call with NBS agent markers, so the measured span covers the base
 * class work.
 */
package com.galdatec.qianghuo.appfeature.me;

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
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.AboutAtyBinding;
import com.galdatec.qianghuo.qiyu.Qiyu;
import com.galdatec.qianghuo.umengevent.UmengUtil;

public class AboutAty extends BaseAty {
    /**
     * Trace unit declared for the NBS agent; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, AboutAty.class);
        // The flag is needed because MyApp.CONTEXT is not an activity, and Android throws when an
        // activity is started from a non-activity context without FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The empty bundle goes in as the start options, so no transition options are applied.
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, bundle);
    }

    /**
     * 以下为自动埋点新增的代码
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup is counted, and
        // activityCreateEndIns closes the span after binding.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        AboutAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.about_aty);
        // Clearing the window background drops the theme drawable, so the inflated layout alone
        // paints the screen.
        getWindow().setBackgroundDrawable(null);
        AboutBean bean = new AboutBean();
        bean.version = "V3.5.4";
        // The back action only finishes this activity, which returns to whatever started it.
        bean.clickBackListener.set(v -> finish());
        bean.pageTitle = "关于";
        binding.setAbout(bean);
        // The activity itself is bound as well as the bean, so the layout can call its public
        // methods such as onClickQidian.
        binding.setAct(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void onClickQidian() {
        // The event is recorded before Qiyu.open() runs, so it is logged even if opening throws.
        UmengUtil.INSTANCE.event("event_My_About_CustomerService316");
        Qiyu.open();
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The key code is reported to the agent before normal handling, and the base result is
        // returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onStart() {NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onStop() {NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
